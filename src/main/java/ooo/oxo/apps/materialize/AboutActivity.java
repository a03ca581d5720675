/*
 * Shows the about screen by inflating the bound layout, making its toolbar the action bar with an
 * up arrow, and loading the bundled about page into the web view.
 */
package ooo.oxo.apps.materialize;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ooo.oxo.apps.materialize.databinding.AboutActivityBinding;

/**
 * The app's icon, name and version, and an about page from the app's assets.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.about_activity);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.chrome.loadUrl("file:///android_asset/about.html");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up only finishes this activity, which returns to whichever screen started it.
        finish();
        return true;
    }
}
