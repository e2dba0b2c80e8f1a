/*
 * Edits one MapsCustomIcon per FaceInfo value except BLANK. onCreate takes each saved entry from
 * the preferences' gmaps custom icon map, or builds a fresh one when it is missing or invalid.
 * IconAdapter shows the entries as rows whose listeners edit them in place: title text, a picked
 * icon name, a custom icon code with its on/off checkbox, and vibration settings. Screens started
 * for a result write back through selectedItem, which each launching listener sets first.
 * onDestroy rebuilds the preference map from the valid entries and saves it, so edits persist only
 * when the screen is destroyed.
 */
package com.mc.miband1.ui.navigation.gmaps;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.CancelListener;
import unnamed.CustomVibrationBaseActivity;
import unnamed.DialogClickListener5;
import unnamed.FaceInfo;
import unnamed.MiscUtils;
import unnamed.NotificationIcon;
import unnamed.MapsCustomIcon;
import unnamed.RandomTokens;
import unnamed.UiFormatter;

public class GMapsIconActivity extends BaseInsetsActivity {

    public RecyclerView recyclerView;
    public IconAdapter iconAdapter;
    /**
     * The entry an icon picker or vibration screen was opened for. onActivityResult writes into
     * it, so every launch must set it first.
     */
    public MapsCustomIcon selectedItem;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10063 is started by IconPickClickListener; the picked icon name arrives in the
        // "icon" extra, and the result is ignored if the intent is null.
        if (requestCode == 10063 && resultCode == RESULT_OK && data != null) {
            selectedItem.setIconName(data.getStringExtra("icon"));
            iconAdapter.notifyDataSetChanged();
        }
        // Request 10152 is started by launchVibrationSettings. No data is read; the entry's
        // vibration settings are only marked changed and the list redrawn.
        if (requestCode == 10152 &&
                resultCode == RESULT_OK) {
            selectedItem.getVibrationSettings().setChanged(true);
            iconAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_gmaps_icon);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.choose));
        int color = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), color, false);
        toolbar.setBackgroundColor(color);

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        ArrayList<MapsCustomIcon> itemList = new ArrayList<>();
        // Gives every FaceInfo except BLANK exactly one row, in enum order.
        for (FaceInfo faceInfo : FaceInfo.values()) {
            if (faceInfo == FaceInfo.BLANK)
                continue;
            // Saved entries are keyed by faceInfo.id. A missing or invalid entry is replaced by a
            // default built for that face, which is kept in preferences only if it passes isValid
            // in onDestroy.
            MapsCustomIcon rule = (MapsCustomIcon) userPreferences.getGmapsCustomIcons().get(faceInfo.id);
            if (rule == null || rule.isValid(GMapsIconActivity.this) == false) {
                rule = new MapsCustomIcon(this, faceInfo);
                itemList.add(rule);
            } else {
                itemList.add(rule);
            }
        }

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        iconAdapter = new IconAdapter(itemList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(iconAdapter);

    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_gmaps, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        // Clears the map and refills it from the adapter's entries that pass isValid, keyed by
        // getKey, then saves; invalid entries are dropped rather than kept.
        super.onDestroy();
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        userPreferences.getGmapsCustomIcons().clear();
        for (MapsCustomIcon rule : (List<MapsCustomIcon>) iconAdapter.items) {
            if (rule.isValid(GMapsIconActivity.this)) {
                userPreferences.getGmapsCustomIcons().put(rule.getKey(), rule);
            }
        }
        userPreferences.savePreferences(getApplicationContext());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Reset only shows a confirmation dialog here; the work is left to the positive-button
        // handler.
        if (id == R.id.action_reset) {
            new MaterialAlertDialogBuilder(this)
                    .setTitle(getString(R.string.notice_alert_title))
                    .setMessage(getString(R.string.are_you_sure))
                    .setPositiveButton(getString(android.R.string.yes), new DialogClickListener5(this, 8))
                    .setNegativeButton(getString(android.R.string.cancel), new CancelListener(6))
                    .show();
            return true;
        } else if (id == android.R.id.home) {

            // Up only finishes; saving happens in onDestroy.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds each MapsCustomIcon to a gmaps_icon_row. Every row listener holds this adapter and its
     * item, edits the item directly, and refreshes the list either by a posted runnable or through
     * the activity's result handling.
     */
    public class IconAdapter extends RecyclerView.Adapter {

        /**
         * The outer activity, exposed so the standalone listener classes can start screens, set
         * selectedItem and post refreshes on its RecyclerView.
         */
        public final GMapsIconActivity activity = GMapsIconActivity.this;
        public final List items;

        public IconAdapter(List<MapsCustomIcon> items) {
            this.items = items;
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = MiscUtils.inflateLayout(parent, R.layout.gmaps_icon_row, parent, false);
            return new IconViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            IconViewHolder mainViewHolder = (IconViewHolder) holder;

            MapsCustomIcon item = (MapsCustomIcon) items.get(position);

            GMapsIconActivity context = GMapsIconActivity.this;
            UserPreferences userPreferences = UserPreferences.getInstance(context.getApplicationContext());
            String token = RandomTokens.TOKEN;
            // Where isArcDevice is true, the custom icon checkbox container is shown and the title
            // label switches to the plain title string; otherwise the container is hidden.
            if (userPreferences.isArcDevice()) {
                mainViewHolder.iconCustomContainer.setVisibility(View.VISIBLE);
                mainViewHolder.iconTitle.setText(context.getString(R.string.title));
            } else {
                mainViewHolder.iconCustomContainer.setVisibility(View.GONE);
                mainViewHolder.iconTitle.setText(context.getString(R.string.tasker_blurb_icon));
            }

            ImageView icon = mainViewHolder.iconImage;
            CompoundButton checkBokCustom = mainViewHolder.iconCustomCheckBox;
            View containerIcon = mainViewHolder.iconContainer;
            View titleContainer = mainViewHolder.titleContainer;
            ImageView iconCustom = mainViewHolder.iconCustomImage;

            icon.setImageDrawable(ContextCompat.getDrawable(context, item.getIconResource()));
            mainViewHolder.titleValue.setText(item.getTitle());
            mainViewHolder.iconValue.setText(item.getSummary());

            // Listeners are recreated on each bind, so a recycled row acts on the item at its
            // current position.
            titleContainer.setOnClickListener(new TitleClickListener(this, userPreferences, item));
            containerIcon.setOnClickListener(new IconPickClickListener(this, item));
            mainViewHolder.vibrationContainer.setOnClickListener(new ItemClickListener(this, item));
            // Shows the enabled label when the entry's isActive is true, otherwise the none label.
            mainViewHolder.vibrationValue.setText(context.getString(item.isActive() ? R.string.enabled : R.string.setting_import_backup_auto_none));

            // The checkbox reflects isChecked, which also decides below whether the custom image
            // is shown.
            checkBokCustom.setChecked(item.isChecked());
            checkBokCustom.setOnCheckedChangeListener(new ToggleCheckListener(this, item));

            NotificationIcon notificationIcon = new NotificationIcon(item.getIconCode());
            // The preview loads only while the activity is alive, since Glide.with rejects a
            // destroyed activity. A tint is applied when the code has no stored icon or its bitmap
            // fails to load; otherwise any tint left from a recycled row is cleared.
            if (UiFormatter.isActivityAlive(context)) {
                com.bumptech.glide.Glide.with(context).load(notificationIcon.loadIconBitmap(context)).into(iconCustom);
                com.mc.miband1.model.NotificationIcon findIcon = UserPreferences.getInstance(context).findNotifIcon(notificationIcon.iconCode);
                if (findIcon == null || findIcon.loadBitmap(context) == null) {
                    iconCustom.setColorFilter(ContextCompat.getColor(context, R.color.drawableTintColor));
                } else {
                    iconCustom.clearColorFilter();
                }
            }

            iconCustom.setOnClickListener(new IconPickerClickListener(this, item));
            // The custom image shows only while the checkbox is on.
            iconCustom.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);

            // With isGmapsShowPicture on, the custom icon and icon picker are hidden. The title
            // listener set above is replaced, so both the title and the whole row open vibration
            // settings instead.
            if (userPreferences.isGmapsShowPicture()){
                mainViewHolder.iconCustomContainer.setVisibility(View.GONE);
                containerIcon.setVisibility(View.GONE);
                titleContainer.setOnClickListener(new LockedItemClickListener(this, item));
                mainViewHolder.rootView.setOnClickListener(new LockedRowClickListener(this, item));
            }

        }

        /**
         * Looks up each row view once, so binding does not repeat findViewById.
         */
        public class IconViewHolder extends RecyclerView.ViewHolder {

            public final View rootView;
            public final View iconCustomContainer;
            public final CompoundButton iconCustomCheckBox;
            public final ImageView iconCustomImage;
            public final ImageView iconImage;
            public final View titleContainer;
            public final TextView titleValue;
            public final View iconContainer;
            public final TextView iconValue;
            public final TextView iconTitle;
            public final View vibrationContainer;
            public final TextView vibrationValue;

            public IconViewHolder(View v) {
                super(v);

                rootView = v;
                iconCustomContainer = v.findViewById(R.id.containerIconCustom);
                iconCustomCheckBox = (CompoundButton) v.findViewById(R.id.checkBoxIconCustom);
                iconCustomImage = (ImageView) v.findViewById(R.id.imageViewIconCustom);
                iconImage = (ImageView) v.findViewById(R.id.imageViewIcon);

                titleContainer = v.findViewById(R.id.containerTitle);
                titleValue = (TextView) v.findViewById(R.id.textViewTitleValue);
                iconContainer = v.findViewById(R.id.containerIcon);
                iconValue = (TextView) v.findViewById(R.id.textViewIconValue);
                iconTitle = (TextView) v.findViewById(R.id.textViewIconTitle);
                vibrationContainer = v.findViewById(R.id.containerVibration);
                vibrationValue = (TextView) v.findViewById(R.id.textViewVibrationValue);

            }

        }

        /**
         * Sets selectedItem so the 10152 result lands on this entry, then opens the vibration
         * screen. The entry's vibration settings travel in the "customVibration" extra as the
         * value returned by putTransientObject.
         */
        public final void launchVibrationSettings(final MapsCustomIcon rule) {
            selectedItem = rule;
            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
            Intent myIntent;
            myIntent = CustomVibrationBaseActivity.getVibrationActivityIntent(getApplicationContext(), UserPreferences.getInstance(getApplicationContext()));
            myIntent.putExtra("customVibration", userPreferences.putTransientObject(selectedItem.getVibrationSettings()));
            startActivityForResult(myIntent, 10152);
        }

    }

}
