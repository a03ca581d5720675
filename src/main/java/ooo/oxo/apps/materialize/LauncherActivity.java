/*
 * Shows the launchable apps in two lists that share one recent order read from preferences: a
 * four-column grid of all apps, and a list filtered to labels containing the typed keyword.
 * onResume queries the package manager each time and refills both adapters. Typing lowercases the
 * keyword, sets the searching flag and reruns the filter. Picking an app in either list moves its
 * component to the front of the recent order and saves that order. It then opens the adjust screen
 * with a clip reveal from the tapped view.
 */
package ooo.oxo.apps.materialize;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ooo.oxo.apps.materialize.app.ActivityOptionsCompatCompat;
import ooo.oxo.apps.materialize.databinding.LauncherActivityBinding;

/**
 * Lists the device's launchable apps: as icons, recent ones first, or, while a keyword is typed,
 * those whose label holds it. A click opens the adjust screen for that app.
 */
public class LauncherActivity extends AppCompatActivity {

    private static final String PREF_RECENT = "recent";

    // Flattened component names, most recent first
    private final List<String> recent = new ArrayList<>();

    private String keyword = "";

    private SharedPreferences preferences;
    private LauncherRecentAdapter recentAdapter;
    private LauncherSearchAdapter searchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.launcher_activity);

        // Registered before either adapter loads an image, so Glide can turn an AppInfo model into
        // an icon stream through AppIconLoader.
        Glide.get(this).register(AppInfo.class, InputStream.class, new AppIconLoader.Factory());

        preferences = getPreferences(MODE_PRIVATE);
        // An empty preference splits to an empty array, so a first launch starts with no recent
        // apps. The entries are the newline-joined names written by pick.
        Collections.addAll(recent, TextUtils.split(preferences.getString(PREF_RECENT, ""), "\n"));

        RequestManager requestManager = Glide.with(this);
        recentAdapter = new LauncherRecentAdapter(this, requestManager, recent,
                holder -> pick(holder.adapter.data.get(holder.getAdapterPosition()), holder.itemView));
        searchAdapter = new LauncherSearchAdapter(this, requestManager, recent,
                app -> app.label.toLowerCase().contains(keyword),
                holder -> pick(holder.adapter.data.get(holder.getAdapterPosition()), holder.itemView));

        binding.recent.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recent.setAdapter(recentAdapter);
        binding.search.setLayoutManager(new LinearLayoutManager(this));
        binding.search.setAdapter(searchAdapter);

        binding.keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString().toLowerCase();
                // searching is false exactly when the keyword is empty.
                binding.setSearching(!keyword.isEmpty());
                searchAdapter.filtered.filter();
            }
        });
    }

    /**
     * Lists the apps again on each return, so that a saved icon and a new recent order show.
     */
    @Override
    protected void onResume() {
        super.onResume();
        List<AppInfo> apps = new ArrayList<>();
        Intent launchable = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : getPackageManager().queryIntentActivities(launchable, 0)) {
            apps.add(new AppInfo(this, info.activityInfo));
        }
        // The grid takes every app, while the search list goes through replaceAll, which keeps
        // only those that pass the current keyword.
        recentAdapter.data.clear();
        recentAdapter.data.addAll(apps);
        searchAdapter.filtered.replaceAll(apps);
    }

    private void pick(AppInfo app, View view) {
        String component = app.component.flattenToString();
        // Removing first keeps each component in the list once; for example, with [b, a], picking
        // a gives [a, b].
        recent.remove(component);
        recent.add(0, component);
        // The list is joined with newlines to match the split in onCreate.
        preferences.edit().putString(PREF_RECENT, TextUtils.join("\n", recent)).apply();

        Intent intent = new Intent(this, AdjustActivity.class)
                .putExtra(AdjustActivity.EXTRA_COMPONENT, app.component);
        // The reveal starts from the tapped view's own area, from 0,0 to its width and height.
        ActivityCompat.startActivity(this, intent, ActivityOptionsCompatCompat.makeClipRevealAnimation(
                view, 0, 0, view.getWidth(), view.getHeight()).toBundle());
    }
}
