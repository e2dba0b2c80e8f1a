/*
 * Shows the stored AlexaAction items from UserPreferences in the reorderable list of
 * MenuOrderActivity2 and lets the user add more through AlexaRoutineActivity. startNewRoutine
 * keeps a new AlexaAction in pendingAction and hands it to the editor through the transient-object
 * store. When the editor returns OK with isNew set, that same object is appended and saved. After
 * any OK result the list is rebuilt from preferences. finishWithResult writes the adapter's order
 * back as the stored list.
 */
package com.mc.miband1.ui.button;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.mc.amazfit1.R;
import com.mc.miband1.model.AlexaAction;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionRunnable6;
import unnamed.ActivityCallback;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.ClickDispatcher;
import unnamed.MenuItem2;
import unnamed.MenuOrderActivity2;
import unnamed.TextHelpers;

public class AlexaRoutinesListActivity extends MenuOrderActivity2 {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in startNewRoutine and read in onActivityResult; it reaches preferences only for an OK
     * result marked isNew.
     */
    public AlexaAction pendingAction;

    /**
     * Clears and refills the stored list in adapter order, so the order on screen becomes the
     * saved order. Pairs whose second value isn't an AlexaAction are dropped, and preferences are
     * saved before RESULT_OK is set.
     */
    @Override
    public final void finishWithResult() {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        userPreferences.getAlexaActions().clear();
        for (Pair item : (List<Pair>) adapter.getItemList()) {
            if (item.second instanceof AlexaAction) {
                userPreferences.getAlexaActions().add((AlexaAction) item.second);
            }
        }
        userPreferences.savePreferences(getApplicationContext());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        callback = new ActivityCallback(this, 4);

        findViewById(R.id.fabButton).setVisibility(View.VISIBLE);
        findViewById(R.id.fabButton).setOnClickListener(new ClickDispatcher(this, 1));

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        List<MenuItem2> items = new ArrayList<>();
        items.addAll(userPreferences.getAlexaActions());
        loadItems((MenuItem2[]) AppUtils2.toArray(MenuItem2.class, items));

        View root = findViewById(R.id.container);
        // Posted to the container's message queue, so it runs after onCreate has returned.
        root.post(new ActionRunnable6(this, 15));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        // Id 2 is the value onOptionsItemSelected matches to open help.
        MenuItem help = menu.add(0, 2, 0, R.string.help);
        Drawable icon = ContextCompat.getDrawable(this, R.drawable.ic_help_black_24dp);
        // The icon is mutated before tinting so the filter doesn't alter other users of the same
        // drawable. If the drawable can't be loaded, the plain resource id is used without a tint.
        if (icon != null) {
            icon = icon
                    .mutate();
            icon.setColorFilter(ContextCompat.getColor(this, R.color.drawableTintColor), PorterDuff.Mode.SRC_IN);
            help.setIcon(icon);
        } else {
            help.setIcon(R.drawable.ic_help_black_24dp);
        }
        help.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM);

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case 2:
                // Opens help in the in-app browser. The URL joins the system tag, "help/", a
                // decoded page name and a language query, and is stored under the last extra key.
                Intent i = new Intent(this, WebBrowserActivity.class);
                i.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", getString(R.string.help));
                i.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 0x2);
                TextHelpers.putExtraWithSuffix(
                        new StringBuilder(AppStrings.getSystemTag())
                                .append("help/"), new String(Base64.decode("YWxleGFfYnV0dG9uX2xpc3QucGhw", 0)),
                        "?lang=", i, "ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a");
                startActivity(i);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public final void startNewRoutine() {
        pendingAction = new AlexaAction();

        UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
        Intent intent = new Intent(this, AlexaRoutineActivity.class);
        intent.putExtra("alexa", preferences.putTransientObject(pendingAction));
        intent.putExtra("isNew", true);
        // 10101 is the request code that onActivityResult matches.
        startActivityForResult(intent, 10101);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10101) {
            if (resultCode == RESULT_OK) {
                // A null intent or a false isNew means an existing item was edited: nothing is
                // appended, but the list is still reloaded.
                if (data != null && data.getBooleanExtra("isNew", false)) {
                    UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
                    preferences.getAlexaActions().add(pendingAction);
                    preferences.savePreferences(getApplicationContext());
                }
                UserPreferences preferences = UserPreferences.getInstance(getApplicationContext());
                List<MenuItem2> items = new ArrayList<>();
                items.addAll(preferences.getAlexaActions());
                loadItems((MenuItem2[]) AppUtils2.toArray(MenuItem2.class, items));
            } else if (resultCode == 10106) {
                setResult(10106);
                finish();
            }
        }
    }
}
