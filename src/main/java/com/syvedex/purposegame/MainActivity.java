package com.syvedex.purposegame;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

/**
 * Main screen: a row of buttons over one container, which shows the profile first and the jobs,
 * education, owning or bank menu on a tap; the last button opens Settings.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    Button prof, jobs, edu, own, bank, settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The flag is applied to this window after the layout is set, so the status bar stays
        // hidden while the main screen shows.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        prof = (Button) findViewById(R.id.profbtn);
        jobs = (Button) findViewById(R.id.jobsbtn);
        edu = (Button) findViewById(R.id.edubtn);
        own = (Button) findViewById(R.id.ownbtn);
        bank = (Button) findViewById(R.id.bankbtn);
        settings = (Button) findViewById(R.id.settingsbtn);

        prof.setOnClickListener(this);
        jobs.setOnClickListener(this);
        edu.setOnClickListener(this);
        own.setOnClickListener(this);
        bank.setOnClickListener(this);
        settings.setOnClickListener(this);

        // This runs on every creation, so the profile replaces any fragment the container held.
        show(new ProfFragment());
    }

    @Override
    public void onClick(View v) {
        // Every button shares this one listener, so which view was tapped decides the action. Each
        // tap builds a new fragment, so a menu keeps no state between taps.
        if (v == prof) {
            show(new ProfFragment());
        } else if (v == jobs) {
            show(new JobsFragment());
        } else if (v == edu) {
            show(new EduFragment());
        } else if (v == own) {
            show(new OwnFragment());
        } else if (v == bank) {
            show(new BankFragment());
        } else if (v == settings) {
            // Settings is its own screen, not a fragment, and the container keeps its fragment.
            startActivity(new Intent(MainActivity.this, Settings.class));
        }
    }

    /**
     * Puts the fragment in the container in place of the one shown before.
     */
    private void show(Fragment fragment) {
        // Nothing is added to the back stack, so Back never returns to an earlier menu. The commit
        // is not run at once, so the tests idle the main looper before looking up a menu's views.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
