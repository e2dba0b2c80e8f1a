/*
 * Edits the text replacement rules kept in UserPreferences, with one row per rule. onCreate copies
 * the stored rules into the rules list and calls addRuleRow for each one. addRuleRow inflates a
 * row and a separator into rulesContainer and binds listeners that hold the rule. saveRules checks
 * that every regex rule compiles, then rebuilds the stored map from the list and closes the
 * screen; the back key and the up button both lead to it. Export writes the list as JSON to a
 * cache file and shares it, while import reads a chosen file through onActivityResult and replaces
 * both the list and the rows.
 */
package com.mc.miband1.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import unnamed.ActionClickListener2;
import unnamed.BaseInsetsActivity;
import unnamed.ClickHandler3;
import unnamed.FileUtils2;
import unnamed.JsonConverter;
import unnamed.LabelProvider;
import unnamed.ListHolder;
import unnamed.ReplaceNameCallback;
import unnamed.ReplaceRule;
import unnamed.ReplaceTextClickListener;
import unnamed.ReplaceTextTitleItem;
import unnamed.RuleExport;
import unnamed.SearchRuleListener;
import unnamed.UiFormatter;
import unnamed.UiHelper;
import unnamed.WholeWordToggleListener;
import unnamed.AppUtils2;

public class ReplaceTextActivity extends BaseInsetsActivity {

    public static final int DEFAULT_CODE = 0;
    public static final int CLASS_INIT = 0;
    /**
     * Rules in row order. The rows, their listeners, export and saveRules all work on these same
     * objects, so this list and the rows in rulesContainer must stay in step.
     */
    public final ArrayList<ReplaceRule> rules = new ArrayList<>();
    public LinearLayout rulesContainer;
    public boolean hasChanges = false;

    /**
     * Saves nothing when any regex rule fails to compile: the dialog names the first bad pattern
     * and the screen stays open. Otherwise the stored map is replaced by the valid rules and the
     * activity finishes.
     */
    public final void saveRules() {
        // Stop at the first regex rule whose pattern does not compile
        String invalidPattern = null;
        for (ReplaceRule r : rules) {
            // Null rules, plain and whole word rules, and rules with empty or null search text are
            // not compiled, so only regex mode can block saving.
            if (r == null || !r.isRegex() || TextUtils.isEmpty(r.getSearch())) {
                continue;
            }
            try {
                Pattern.compile(r.getSearch());
            } catch (PatternSyntaxException e) {
                invalidPattern = r.getSearch();
                break;
            }
        }
        if (invalidPattern != null) {
            UiHelper.showSimpleDialog(this, getString(R.string.notice_alert_title),
                    getString(R.string.replace_text_invalid_regex) + "\n" + invalidPattern, null);
            return;
        }
        UserPreferences pref = UserPreferences.getInstance(getApplicationContext());
        HashMap<String, ReplaceRule> map = pref.getNotificationTextReplace();
        // Cleared and refilled, so rules removed from the list do not survive. Keys are the search
        // text, so of two valid rules with the same search, the later one in the list wins.
        map.clear();

        for (ReplaceRule r : rules) {
            // Rules that fail isValid are dropped without any notice to the user.
            if (r.isValid()) {
                map.put(r.getSearch(), r);
            }
        }

        // Persisted before finish closes the screen.
        pref.savePreferences(getApplicationContext());
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_replace_text);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.settings_replace_text_title));
        int themeColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), themeColor, false);
        toolbar.setBackgroundColor(themeColor);

        rulesContainer = findViewById(R.id.containerMain);

        View fabButton = findViewById(R.id.fabButton);
        fabButton.setOnClickListener(new ClickHandler3(this, 23));

        UserPreferences pref = UserPreferences.getInstance(getApplicationContext());
        HashMap<String, ReplaceRule> map = pref.getNotificationTextReplace();
        // Map values come out in HashMap iteration order, so row order after a reload need not
        // match the order in which the rules were created or saved.
        for (Map.Entry<String, ReplaceRule> entry : map.entrySet()) {
            if (entry != null) {
                rules.add(entry.getValue());
            }
        }

        // Each rule is already in the list, so addRuleRow only builds its row here.
        for (ReplaceRule r : rules) {
            addRuleRow(r, false);
        }

        // An empty store still shows one blank rule ready to fill in; passing true appends it to
        // the list.
        if (rules.isEmpty()) {
            addRuleRow(new ReplaceRule(), true);
        }

        renumberRules();
    }

    /**
     * Inflates one rule row and the separator below it, fills in the search and replace texts, and
     * binds the mode toggle, both text pickers and the remove button to r. The separator is stored
     * as the row's tag, so code holding the row can also reach its separator. Adds r to rules only
     * when asked to or when it is missing, then renumbers every row.
     */
    public final View addRuleRow(ReplaceRule r, boolean addAtTheEnd) {
        View view = LayoutInflater.from(this).inflate(R.layout.row_replace_text, rulesContainer, false);
        View separator = LayoutInflater.from(this).inflate(R.layout.line_separator_8dp, rulesContainer, false);
        view.setTag(separator);
        TextView textViewIn = view.findViewById(R.id.textViewIn);
        // String.valueOf shows a null search or replace text as the word null.
        textViewIn.setText(String.valueOf(r.getSearch()));
        TextView textViewOut = view.findViewById(R.id.textViewOut);
        textViewOut.setText(String.valueOf(r.getReplace()));
        TextView textViewRuleTitle = view.findViewById(R.id.textViewRuleTitle);
        textViewRuleTitle.setText(getString(R.string.replace_text_rule_title));

        MaterialButtonToggleGroup groupMode = view.findViewById(R.id.groupMode);
        View textViewModeHint = view.findViewById(R.id.textViewModeHint);

        // Regex mode wins over whole word: a rule with both flags set opens with the regex button
        // checked, and a rule with neither flag opens as simple.
        int checkedButtonId;
        if (r.isRegex()) {
            checkedButtonId = R.id.buttonModeRegex;
        } else if (r.isWholeWord()) {
            checkedButtonId = R.id.buttonModeWholeWord;
        } else {
            checkedButtonId = R.id.buttonModeSimple;
        }
        groupMode.check(checkedButtonId);
        // The mode hint shows only for regex rules.
        textViewModeHint.setVisibility(r.isRegex() ? View.VISIBLE : View.GONE);
        groupMode.addOnButtonCheckedListener(new WholeWordToggleListener(this, r, textViewModeHint));

        UiHelper.KIND_24.bindTextPickerDefault(view.findViewById(R.id.containerFind), this,
                getString(R.string.replace_text_search), new LabelProvider(r, 16), 
                new SearchRuleListener(this, r, view), view.findViewById(R.id.textViewIn));

        UiHelper.KIND_24.bindTextPickerDefault(view.findViewById(R.id.containerReplace), this,
                getString(R.string.replace_text_replace), new ReplaceTextTitleItem(this, r), 
                new ReplaceNameCallback(this, r, 3), view.findViewById(R.id.textViewOut));

        View buttonRemove2 = view.findViewById(R.id.buttonRemove);
        buttonRemove2.setOnClickListener(new ActionClickListener2(12, this, r, view));

        rulesContainer.addView(view);
        rulesContainer.addView(separator);

        // contains relies on ReplaceRule equality. With false, a rule that is already listed, as
        // in onCreate and import, is not added twice.
        if (addAtTheEnd || !rules.contains(r)) {
            rules.add(r);
        }

        renumberRules();

        return view;
    }

    /**
     * Walks every child of rulesContainer, separators included, and numbers only the views that
     * hold a rule title. With children row, separator, row, separator, the titles become #1 and
     * #2, so the numbers close up after a row is removed and this runs again.
     */
    public final void renumberRules() {
        int num = 1;
        for (int i = 0; i < rulesContainer.getChildCount(); i += 1) {
            View view = rulesContainer.getChildAt(i);
            TextView textViewRuleTitle = view.findViewById(R.id.textViewRuleTitle);
            if (textViewRuleTitle != null) {
                textViewRuleTitle.setText(getString(R.string.replace_text_rule_title) + " #" + num);
                num += 1;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10168 is the request code the import menu item passes to startActivityForResult.
        if (requestCode == 10168 && resultCode == RESULT_OK) {
            Toast.makeText(this, R.string.loading, Toast.LENGTH_LONG).show();
            Uri uri = data.getData();
            try {
                InputStream inputStream = getContentResolver().openInputStream(uri);
                // Read at most 10 MB from the chosen file
                String json = new String(FileUtils2.readStreamBytes(inputStream, 10485760L));
                ListHolder listHolder = new ListHolder();
                // Parsing happens before anything is cleared. A file that fails to read or parse
                // throws into the catch and leaves the current rules and rows untouched.
                RuleExport ruleExport = (RuleExport) new JsonConverter(listHolder).adapter(RuleExport.class).fromJson(json);

                // From here the import replaces everything: a null result or a file with no list
                // leaves the screen with no rules and no blank row.
                rulesContainer.removeAllViews();
                rules.clear();

                if (ruleExport != null) {
                    List<ReplaceRule> list = ruleExport.list;
                    if (list != null) {
                        for (ReplaceRule r : list) {
                            // Added to the list first, so addRuleRow with false only builds the
                            // row.
                            rules.add(r);
                            addRuleRow(r, false);
                        }
                    }
                }

                renumberRules();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_replace_text, menu);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key either saves at once or asks first, depending on the confirmation
        // preference. super is skipped, so in the direct branch the screen stays open when
        // saveRules rejects a regex, because only a successful save calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            UserPreferences pref = UserPreferences.getInstance(getApplicationContext());
            if (pref.isDisableSaveConfirmation()) {
                saveRules();
            } else {
                new MaterialAlertDialogBuilder(this)
                        .setTitle(getString(R.string.alert_save_settings))
                        .setPositiveButton(getString(android.R.string.yes), new ReplaceTextClickListener(this, 1))
                        .setNegativeButton(getString(android.R.string.no), new ReplaceTextClickListener(this, 0))
                        .show();
            }

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up button saves without asking, whatever the confirmation preference says.
        if (id == android.R.id.home) {
            saveRules();

            return true;
        } else if (id == R.id.action_export) {
            Toast.makeText(this, getString(R.string.send_app_logreport_generating), Toast.LENGTH_SHORT).show();
            try {
                // Every export overwrites the same file in the cache directory, under the same
                // name that is given to the share.
                File zipFile = new File(this.getCacheDir(), "replace.json");

                RuleExport ruleExport = new RuleExport();
                // The live list is serialized as it is, invalid rules included, because the
                // isValid filter from saveRules is not applied here.
                ruleExport.list = rules;
                ListHolder listHolder = new ListHolder();
                String result = new JsonConverter(listHolder).adapter(RuleExport.class).toJson(ruleExport);

                FileUtils2.writeBytes(zipFile, result.getBytes());

                AppUtils2.shareFile(this, "replace.json", zipFile, "text/plain");
            } catch (Exception e) {
                // Failures to write or share are only logged, after the generating toast.
                e.printStackTrace();
            }
            return true;
        } else if (id == R.id.action_import) {
            // Any file type can be picked; the result arrives in onActivityResult under request
            // code 10168.
            Intent chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
            chooseFile.setType("*/*");
            chooseFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent intent = Intent.createChooser(chooseFile, getString(R.string.firmware_choose_file));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 10168);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
