/*
 * Edits per-direction navigation icon settings: label, symbol, vibration and an optional custom
 * icon. onCreate builds one NavDirectionIconCustom per direction type except BLANK, reusing a
 * saved customized object when there is one. Row controls change these objects in place, either
 * directly or through a dialog, the icon picker or the vibration editor. The last two are separate
 * activities: selectedIcon records which row launched them, and onActivityResult applies the
 * result to that object by request code. onDestroy writes every customized object back to the
 * preferences map and saves it. The reset menu action clears that map.
 */
package com.mc.miband1.ui.gmaps;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.navigation.googlemaps.model.NavDirectionIconCustom;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.appsettings.IconUPickerActivity;
import unnamed.CustomVibrationBaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.IconDrawables;

import unnamed.TextInputCallback;
import unnamed.ValueCallback;
import unnamed.UiDialogs;

import unnamed.NavDirectionIconType;

import unnamed.AppUtils2;

import unnamed.ActivityThemes;

public class GMapsIconActivity extends AppCompatActivity {

    public RecyclerView recyclerView;

    public IconAdapter adapter;
    /**
     * Set just before launching the picker or the vibration editor, and read in onActivityResult.
     * Only one pending edit is tracked, so a later launch replaces the earlier target.
     */
    public NavDirectionIconCustom selectedIcon;


    /**
     * Works on the activity's icon objects directly. onDestroy reads the same list back through
     * the icons field.
     */
    public class IconAdapter extends RecyclerView.Adapter<IconAdapter.IconViewHolder> {

        public List<NavDirectionIconCustom> icons;

        public IconAdapter(List<NavDirectionIconCustom> icons) {
            this.icons = icons;
        }

        @Override
        public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View v = inflater.inflate(R.layout.gmaps_icon_row, parent, false);
            IconViewHolder vh = new IconViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(IconViewHolder holder, int position) {
            final NavDirectionIconCustom custom = icons.get(position);
            final UserPreferences prefs = UserPreferences.getInstance(getApplicationContext());
            // The custom-icon section is shown when either preference check passes. The icon row's
            // title text changes to match.
            if (prefs.supportsNavCustomIcons() || prefs.hasNavCustomIconFirmware()) {
                holder.customContainer.setVisibility(View.VISIBLE);
                holder.iconTitle.setText(getString(R.string.title));
            } else {
                holder.customContainer.setVisibility(View.GONE);
                holder.iconTitle.setText(getString(R.string.tasker_blurb_icon));
            }
            holder.iconView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(GMapsIconActivity.this, custom.getIcon()));
            holder.titleValue.setText(custom.getLabel());
            holder.iconValue.setText(custom.getSymbol());
            holder.titleContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In vibration-only mode this click does nothing; the block at the end of this
                    // method replaces the listener so title clicks open the vibration editor.
                    if (prefs.isNavVibrationOnly()) return;
                    UiDialogs.getInstance().showTextInputDialog(GMapsIconActivity.this, getString(R.string.app_settings_display_custom_title), "", custom.getLabel(), new TextInputCallback() {
                        @Override
                        public void onResult(String s) {
                            custom.setLabel(s);
                            // Posting delays the refresh until the callback returns, so
                            // RecyclerView is not told about changes while it may still be busy
                            // with layout.
                            recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    IconAdapter.this.notifyDataSetChanged();
                                }
                            });
                        }
                    });
                }
            });
            holder.iconContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker result comes back through onActivityResult with request code
                    // 10063, and it is applied to this object.
                    selectedIcon = custom;
                    Intent intent = new Intent(GMapsIconActivity.this, IconUPickerActivity.class);
                    startActivityForResult(intent, 10063);
                }
            });
            holder.vibrationContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startVibrationEditor(custom);
                }
            });
            // Shows "enabled" when the icon has a vibration, and the "none" string otherwise.
            holder.vibrationValue.setText(custom.hasVibration() ? getString(R.string.enabled) : getString(R.string.setting_import_backup_auto_none));
            holder.customCheckBox.setChecked(custom.isEnabled());
            holder.customCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Toggling also changes whether customIconView is shown, so the rows are
                    // refreshed after this.
                    custom.setEnabled(isChecked);
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            IconAdapter.this.notifyDataSetChanged();
                        }
                    });
                }
            });
            final IconDrawables iconDrawables = new IconDrawables(custom.getCustomIconId());

            // Glide refuses to load for an activity that is already destroyed, so the load is
            // skipped when the activity is not alive.
            if (ActivityThemes.isActivityAlive(GMapsIconActivity.this)) {
                com.bumptech.glide.Glide.with(GMapsIconActivity.this).q(iconDrawables.getImage(GMapsIconActivity.this)).z0(holder.customIconView);
                // Colored images keep their colors; only the others get the theme tint.
                if (iconDrawables.isColored(GMapsIconActivity.this)) {
                    holder.customIconView.clearColorFilter();
                } else {
                    holder.customIconView.setColorFilter(androidx.core.content.ContextCompat.getColor(GMapsIconActivity.this, R.color.drawableTintColor));
                }
            }
            holder.customIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog selectDialog = IconDrawables.createPickerDialog(GMapsIconActivity.this, new ValueCallback<Integer>() {
                        @Override
                        public void onResult(Integer i) {
                            custom.setVibrationPattern(i);
                            recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    IconAdapter.this.notifyDataSetChanged();
                                }
                            });
                        }
                    });
                    selectDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(android.R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    selectDialog.show();
                }
            });
            // The custom icon image is shown only while the custom option is checked.
            holder.customIconView.setVisibility(custom.isEnabled() ? View.VISIBLE : View.GONE);

            // Vibration-only mode hides the custom and symbol sections and sends both title and
            // whole-row clicks to the vibration editor.
            if (prefs.isNavVibrationOnly()) {
                holder.customContainer.setVisibility(View.GONE);
                holder.iconContainer.setVisibility(View.GONE);
                holder.titleContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startVibrationEditor(custom);
                    }
                });
                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startVibrationEditor(custom);
                    }
                });
            }
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return icons.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class IconViewHolder extends RecyclerView.ViewHolder {
            public View rootView;
            public ImageView iconView;
            public View titleContainer;
            public View iconContainer;
            public View vibrationContainer;
            public View customContainer;
            public TextView titleValue;
            public TextView vibrationValue;
            public TextView iconValue;
            public TextView iconTitle;
            public CompoundButton customCheckBox;
            public ImageView customIconView;

            public IconViewHolder(View itemView) {
                super(itemView);
                rootView = itemView;
                customContainer = itemView.findViewById(R.id.containerIconCustom);
                customCheckBox = itemView.findViewById(R.id.checkBoxIconCustom);
                customIconView = itemView.findViewById(R.id.imageViewIconCustom);
                iconView = itemView.findViewById(R.id.imageViewIcon);
                titleContainer = itemView.findViewById(R.id.containerTitle);
                titleValue = itemView.findViewById(R.id.textViewTitleValue);
                iconContainer = itemView.findViewById(R.id.containerIcon);
                iconValue = itemView.findViewById(R.id.textViewIconValue);
                iconTitle = itemView.findViewById(R.id.textViewIconTitle);
                vibrationContainer = itemView.findViewById(R.id.containerVibration);
                vibrationValue = itemView.findViewById(R.id.textViewVibrationValue);
            }
        }

        /**
         * getOrCreateVibration(true) makes sure a vibration object exists, so the editor always
         * gets JSON to start from. The result comes back under request code 10152.
         */
        public final void startVibrationEditor(NavDirectionIconCustom custom) {
            selectedIcon = custom;
            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
            Intent intent = CustomVibrationBaseActivity.getVibrationActivityIntent(getApplicationContext(), UserPreferences.getInstance(getApplicationContext()));
            intent.putExtra("customVibration", userPreferences.toJson(selectedIcon.getOrCreateVibration(true)));
            startActivityForResult(intent, 10152);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result from custom icon picker
        if (requestCode == 10063 && resultCode == RESULT_OK && data != null) {
            // The picker's "icon" string extra becomes the symbol of the row that launched it.
            String iconPack = data.getStringExtra("icon");
            selectedIcon.setSymbol(iconPack);
            adapter.notifyDataSetChanged();
        }

        // Result from Custom Vibration Editor
        if (requestCode == 10152 && resultCode == RESULT_OK) {
            // Marks the launching row's vibration as enabled, so the row's vibration text reads
            // "enabled" after the refresh.
            selectedIcon.getOrCreateVibration(true).setEnabled(true);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityThemes.applyTheme(this);
        setContentView(R.layout.activity_gmaps_icon);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.choose));
        int headerAndFooterColor = androidx.core.content.ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), headerAndFooterColor);
        toolbar.setBackgroundColor(headerAndFooterColor);
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());


        // Keeps enum order and produces exactly one entry per type other than BLANK. A saved entry
        // is reused only if it still counts as customized; otherwise a default entry is built from
        // the type.
        final List<NavDirectionIconCustom> icons = new ArrayList<>();
        for (NavDirectionIconType type : NavDirectionIconType.values()) {
            if (type == NavDirectionIconType.BLANK) continue;
            NavDirectionIconCustom custom = (NavDirectionIconCustom) userPreferences.getNavIconsCustom().get(type.getKey());
            if (custom != null && custom.isCustomized(this)) {
                icons.add(custom);
            } else {
                icons.add(new NavDirectionIconCustom(this, type));
            }
        }

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        // specify an adapter
        adapter = new IconAdapter(icons);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_gmaps, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // The map is cleared and refilled, so icons that are no longer customized drop out of the
        // saved preferences.
        userPreferences.getNavIconsCustom().clear();
        for (NavDirectionIconCustom icon : adapter.icons) {
            if (icon.isCustomized(this)) {
                userPreferences.getNavIconsCustom().put(icon.getKey(), icon);
            }
        }
        userPreferences.savePreferences(getApplicationContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Leaving through the up button also leads to onDestroy, where the edits are saved.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        if (id == R.id.action_reset) {
            new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                    .setTitle(getString(R.string.notice_alert_title))
                    .setMessage(getString(R.string.are_you_sure))
                    .setPositiveButton(getString(android.R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Clears every saved icon customization, saves right away, and then
                            // closes the screen.
                            UserPreferences p = UserPreferences.getInstance(getApplicationContext());
                            p.getNavIconsCustom().clear();
                            p.savePreferences(getApplicationContext());
                            finish();
                        }
                    }).setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
