/*
 * Runs a life-simulation screen where the player taps a job or crime entry to earn cash at the
 * cost of health, hunger, strength and joy. onCreate loads the first row of the Game table into
 * fields and progress bars, and the intent's "show" extra picks whether the job list or the crime
 * list is shown. Each tap in onClick checks flags in other tables, then changes the in-memory
 * totals and may call Die, which wipes the saved progress and returns to MainActivity. Taps write
 * nothing to the database; only the on-screen back button persists them, through SaveValues,
 * before returning to MainActivity.
 */
package com.syvedex.purposegame;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Handles the 22 job and crime rows itself through onClick, comparing the tapped view by identity
 * against each stored layout field.
 */
public class Jobs extends AppCompatActivity implements View.OnClickListener {

    Button back;
    /**
     * Opened in onCreate and closed in onDestroy, so each query in this class runs between those
     * two calls.
     */
    public SQLiteDatabase db;
    /**
     * The 14 job rows and 8 crime rows are compared by reference in onClick; a row not assigned
     * and given this listener in onCreate can never match a branch.
     */
    LinearLayout jobslist, crimelist, job1, job2, job3, job4, job5, job6, job7, job8, job9, job10, job11, job12, job13, job14;
    LinearLayout crim1, crim2, crim3, crim4, crim5, crim6, crim7, crim8;
    /**
     * Cash is refreshed after every paid tap, while BCridet is written once in onCreate and stays
     * the same until the screen is opened again.
     */
    TextView Cash, BCridet;
    /**
     * These three hold the running totals between taps; SaveValues turns days beyond 365 into
     * whole years and writes all three back, and until then they live only in memory.
     */
    int cashsint, agedays, ageyears;
    /**
     * The bars hold the live stat values: onClick reads and lowers them, SaveValues and the death
     * check read them back, so the bars themselves are the state and not just a display of it.
     */
    ProgressBar healthbar, hungerbar, strengthbar, joybar;

    /**
     * The suppression silences lint's check on the mode constant passed to openOrCreateDatabase
     * below.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jobs);

        // Hides the status bar so the stat bars and lists use the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        jobslist = (LinearLayout) findViewById(R.id.JobsList);
        crimelist = (LinearLayout) findViewById(R.id.CrimesList);

        Cash = (TextView) findViewById(R.id.jobsCash);
        BCridet = (TextView) findViewById(R.id.jobsCridet);

        healthbar = (ProgressBar) findViewById(R.id.jobhealthbar);
        hungerbar = (ProgressBar) findViewById(R.id.jobhungerbar);
        strengthbar = (ProgressBar) findViewById(R.id.jobstrengthbar);
        joybar = (ProgressBar) findViewById(R.id.jobjoybar);

        // Opens the same database by name that the rest of the game reads, creating an empty file
        // if none exists yet.
        db = openOrCreateDatabase("DATABASE", MODE_APPEND, null);
        // Reads every column of the Game table by position; the indexes used below must match that
        // table's column order, which SaveValues writes back by name.
        Cursor c = db.rawQuery("SELECT * FROM Game", null);


        // If the table has no row, nothing is loaded: cash stays 0 and shows "0$", the ages stay 0
        // and the bars keep their layout values.
        if ((c.moveToFirst())) {
            cashsint = c.getInt(5);
            // Shows the stored text as is, so it displays whatever SaveValues last wrote, for
            // example "101.5$".
            BCridet.setText(c.getString(6) + "$");
            ageyears = c.getInt(3);
            agedays = c.getInt(4);

            // Columns 11 to 14 feed health, hunger, strength and joy; onClick later lowers these
            // bar values directly.
            healthbar.setProgress(c.getInt(11));
            hungerbar.setProgress(c.getInt(12));
            strengthbar.setProgress(c.getInt(13));
            joybar.setProgress(c.getInt(14));
        }
        c.close();
        // Set outside the if so that an empty table still shows a value.
        Cash.setText(cashsint + "$");


        job1 = (LinearLayout) findViewById(R.id.job1);
        job2 = (LinearLayout) findViewById(R.id.job2);
        job3 = (LinearLayout) findViewById(R.id.job3);
        job4 = (LinearLayout) findViewById(R.id.job4);
        job5 = (LinearLayout) findViewById(R.id.job5);
        job6 = (LinearLayout) findViewById(R.id.job6);
        job7 = (LinearLayout) findViewById(R.id.job7);
        job8 = (LinearLayout) findViewById(R.id.job8);
        job9 = (LinearLayout) findViewById(R.id.job9);
        job10 = (LinearLayout) findViewById(R.id.job10);
        job11 = (LinearLayout) findViewById(R.id.job11);
        job12 = (LinearLayout) findViewById(R.id.job12);
        job13 = (LinearLayout) findViewById(R.id.job13);
        job14 = (LinearLayout) findViewById(R.id.job14);

        crim1 = (LinearLayout) findViewById(R.id.crim1);
        crim2 = (LinearLayout) findViewById(R.id.crim2);
        crim3 = (LinearLayout) findViewById(R.id.crim3);
        crim4 = (LinearLayout) findViewById(R.id.crim4);
        crim5 = (LinearLayout) findViewById(R.id.crim5);
        crim6 = (LinearLayout) findViewById(R.id.crim6);
        crim7 = (LinearLayout) findViewById(R.id.crim7);
        crim8 = (LinearLayout) findViewById(R.id.crim8);

        // Every row uses this activity as its listener, so all 22 taps go through the single
        // onClick dispatcher.
        job1.setOnClickListener(this);
        job2.setOnClickListener(this);
        job3.setOnClickListener(this);
        job4.setOnClickListener(this);
        job5.setOnClickListener(this);
        job6.setOnClickListener(this);
        job7.setOnClickListener(this);
        job8.setOnClickListener(this);
        job9.setOnClickListener(this);
        job10.setOnClickListener(this);
        job11.setOnClickListener(this);
        job12.setOnClickListener(this);
        job13.setOnClickListener(this);
        job14.setOnClickListener(this);
        crim1.setOnClickListener(this);
        crim2.setOnClickListener(this);
        crim3.setOnClickListener(this);
        crim4.setOnClickListener(this);
        crim5.setOnClickListener(this);
        crim6.setOnClickListener(this);
        crim7.setOnClickListener(this);
        crim8.setOnClickListener(this);

        // The starting intent must carry extras holding a "show" string; switching on a null
        // string throws a NullPointerException.
        String show = getIntent().getExtras().getString("show");

        // Only "jobs" or "crime" reveals a list; any other value leaves both lists with the
        // visibility the layout gives them.
        switch (show) {
            case "jobs":
                jobslist.setVisibility(View.VISIBLE);
                break;
            case "crime":
                crimelist.setVisibility(View.VISIBLE);
                break;
        }

        back = (Button) findViewById(R.id.Jobsback);

        // This button is the only path that saves the session, since onBackPressed is overridden
        // to do nothing.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Saving must run before the activity finishes so the database is up to date when
                // MainActivity reads it.
                SaveValues();

                // Starts a fresh MainActivity and then finishes this one rather than returning to
                // an earlier screen.
                startActivity(new Intent(Jobs.this, MainActivity.class));
                finish();
            }
        });
    }


    /**
     * Each branch follows one pattern: a 20 ms buzz, requirement checks on flags in the first row
     * of other tables, then on success one more age day, a fixed cash gain and an equal loss on
     * all four bars. Nested checks run in order, so only the first unmet requirement's toast is
     * shown. If a queried table is empty, moveToFirst fails and the tap does nothing beyond the
     * buzz.
     */
    public void onClick(View v) {
        // Fetched again on every tap and used both for the short tap buzz and the longer death
        // buzz.
        Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // The first job has no requirement and always pays 5 for a loss of 3 on each bar.
        if (v == job1) {
            vib.vibrate(20);
            // One tap counts as one day; SaveValues later folds every 365 days into a year.
            agedays++;
            cashsint += 5;
            Cash.setText(cashsint + "$");

            healthbar.setProgress(healthbar.getProgress() - 3);
            strengthbar.setProgress(strengthbar.getProgress() - 3);
            joybar.setProgress(joybar.getProgress() - 3);
            hungerbar.setProgress(hungerbar.getProgress() - 3);

            // Hunger is lowered but never checked; death comes only when health, strength or joy
            // reaches 15 or less. For example, health 21 after a cost-3 job drops to 18 and
            // survives, and the next such tap drops it to 15 and triggers Die.
            if (healthbar.getProgress() <= 15 || strengthbar.getProgress() <= 15 || joybar.getProgress() <= 15) {
                vib.vibrate(300);
                Die("Overload");
            }
        } else if (v == job2) {
            vib.vibrate(20);

            // The Trans table is read again on each tap, so a flag set on another screen takes
            // effect without restarting this one.
            Cursor c = db.rawQuery("SELECT * FROM Trans", null);

            // An empty Trans table makes this tap silent, with no toast and no pay.
            if ((c.moveToFirst())) {

                // A flag counts only when it equals exactly 1; any other value, 0 included, takes
                // the refusal path.
                if (c.getInt(1) == 1) {
                    agedays++;
                    cashsint += 15;
                    Cash.setText(cashsint + "$");

                    healthbar.setProgress(healthbar.getProgress() - 3);
                    strengthbar.setProgress(strengthbar.getProgress() - 3);
                    joybar.setProgress(joybar.getProgress() - 3);
                    hungerbar.setProgress(hungerbar.getProgress() - 3);

                    if (healthbar.getProgress() <= 15 || strengthbar.getProgress() <= 15 || joybar.getProgress() <= 15) {
                        vib.vibrate(300);
                        Die("Overload");
                    }
                } else {
                    // Refusal changes nothing: age, cash and bars stay as they were.
                    Toast.makeText(this, "Must Have Shoes", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (v == job3) {
            vib.vibrate(20);

            Cursor c = db.rawQuery("SELECT * FROM Trans", null);

            if ((c.moveToFirst())) {

                if (c.getInt(2) == 1) {
                    agedays++;
                    cashsint += 20;
                    Cash.setText(cashsint + "$");

                    healthbar.setProgress(healthbar.getProgress() - 3);
                    strengthbar.setProgress(strengthbar.getProgress() - 3);
                    joybar.setProgress(joybar.getProgress() - 3);
                    hungerbar.setProgress(hungerbar.getProgress() - 3);

                    if (healthbar.getProgress() <= 15 || strengthbar.getProgress() <= 15 || joybar.getProgress() <= 15) {
                        vib.vibrate(300);
                        Die("Overload");
                    }
                } else {
                    Toast.makeText(this, "Must Have Bicycle", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (v == job4) {
            vib.vibrate(20);

            // Jobs from this one on take 4 or 5 from each bar, so the 15 threshold is reached in
            // fewer taps; from 30, three taps at cost 5 reach 15.
            Cursor c = db.rawQuery("SELECT * FROM Skills", null);

            if ((c.moveToFirst())) {

                if (c.getInt(1) == 1) {
                    agedays++;
                    cashsint += 50;
                    Cash.setText(cashsint + "$");

                    // A cost of 4 per bar: health 27 becomes 23, then 19, then 15, where Die runs.
                    healthbar.setProgress(healthbar.getProgress() - 4);
                    strengthbar.setProgress(strengthbar.getProgress() - 4);
                    joybar.setProgress(joybar.getProgress() - 4);
                    hungerbar.setProgress(hungerbar.getProgress() - 4);

                    if (healthbar.getProgress() <= 15 || strengthbar.getProgress() <= 15 || joybar.getProgress() <= 15) {
                        vib.vibrate(300);
                        Die("Overload");
                    }
                } else {
                    Toast.makeText(this, "Must Have Driving License", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (v == job5) {
            vib.vibrate(20);

            // The Skills flag is checked before the Trans flag, so a player missing both sees only
            // the first message.
            Cursor c = db.rawQuery("SELECT * FROM Skills", null);

            if ((c.moveToFirst())) {

                if (c.getInt(1) == 1) {

                    // The same variable is reused for the second query; the first result is not
                    // read after this point.
                    c = db.rawQuery("SELECT * FROM Trans", null);

                    if ((c.moveToFirst())) {

                        if (c.getInt(3) == 1) {
                            agedays++;
                            cashsint += 60;
                            Cash.setText(cashsint + "$");

                            healthbar.setProgress(healthbar.getProgress() - 4);
                            strengthbar.setProgress(strengthbar.getProgress() - 4);
                            joybar.setProgress(joybar.getProgress() - 4);
                            hungerbar.setProgress(hungerbar.getProgress() - 4);

                            if (healthbar.getProgress() <= 15 || strengthbar.getProgress() <= 15 || joybar.getProgress() <= 15) {
                                vib.vibrate(300);
                                Die("Overload");
                            }
                        } else {
                            Toast.makeText(this, "Must Have A Car", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(this, "Must Have Driving License", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (v == job6) {
            vib.vibrate(20);

            // Needs the first Edu flag and the second Skills flag, both equal to 1, and pays 100.
            Cursor c = db.rawQuery("SELECT * FROM Edu", null);

            if ((c.moveToFirst())) {

                if (c.getInt(1) == 1) {

                    c = db.rawQuery("SELECT * FROM Skills", null);

                    if ((c.moveToFirst())) {

                        if (c.getInt(2) == 1) {
                            agedays++;
                            cashsint += 100;
                            Cash.setText(cashsint + "$");

                            // From this tier on every paid tap removes 5 from each bar.
                            healthbar.setProgress(healthbar.getProgress() - 5);
                            strengthbar.setProgress(strengthbar.getProgress() - 5);
                            joybar.setProgress(joybar.getProgress() - 5);
                            hungerbar.setProgress(hungerbar.getProgress() - 5);

                            if (healthbar.getProgress() <= 15 || strengthbar.getProgress() <= 15 || joybar.getProgress() <= 15) {
                                vib.vibrate(300);
                                Die("Overload");
                            }
                        } else {
                            Toast.makeText(this, "Must Have Trade Licence", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(this, "Must Have Basics Education", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (v == job7) {
            vib.vibrate(20);

            // Both requirements for this job come from the same Edu row, columns 2 and 3, read
            // through two separate queries.
            Cursor c = db.rawQuery("SELECT * FROM Edu", null);

            if ((c.moveToFirst())) {

                // Column 2 is tested first, so a failure here shows its message even when column 3
                // is also unset.
                if (c.getInt(2) == 1) {

                    c = db.rawQuery("SELECT * FROM Edu", null);

                    if ((c.moveToFirst())) {

                        if (c.getInt(3) == 1) {
                            agedays++;
                            cashsint += 300;
                            Cash.setText(cashsint + "$");

                            healthbar.setProgress(healthbar.getProgress() - 5);
                            strengthbar.setProgress(strengthbar.getProgress() - 5);
                            joybar.setProgress(joybar.getProgress() - 5);
                            hungerbar.setProgress(hungerbar.getProgress() - 5);

                            if (healthbar.getProgress() <= 15 || strengthbar.getProgress() <= 15 || joybar.getProgress() <= 15) {
                                vib.vibrate(300);
                                Die("Overload");
                            }
                        } else {
                            Toast.makeText(this, "Must Finish School Education", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(this, "Must Finish Institute Education", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (v == job8) {
            vib.vibrate(20);

            // Requires Edu column 4 and then Skills column 3 before paying 600.
            Cursor c = db.rawQuery("SELECT * FROM Edu", null);

            if ((c.moveToFirst())) {

                if (c.getInt(4) == 1) {

                    c = db.rawQuery("SELECT * FROM Skills", null);

                    if ((c.moveToFirst())) {

                        if (c.getInt(3) == 1) {
                            agedays++;
                            cashsint += 600;
                            Cash.setText(cashsint + "$");

                            healthbar.setProgress(healthbar.getProgress() - 5);
                            strengthbar.setProgress(strengthbar.getProgress() - 5);
                            joybar.setProgress(joybar.getProgress() - 5);
                            hungerbar.setProgress(hungerbar.getProgress() - 5);

                            if (healthbar.getProgress() <= 15 || strengthbar.getProgress() <= 15 || joybar.getProgress() <= 15) {
                                vib.vibrate(300);
                                Die("Overload");
                            }
                        } else {
                            Toast.makeText(this, "Must Have Business Skills", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(this, "Must Finish College Education", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (v == job9) {
            vib.vibrate(20);

            // A single Comp flag, column 1, gates this 1000 pay.
            Cursor c = db.rawQuery("SELECT * FROM Comp", null);

            if ((c.moveToFirst())) {

                if (c.getInt(1) == 1) {
                    agedays++;
                    cashsint += 1000;
                    Cash.setText(cashsint + "$");

                    healthbar.setProgress(healthbar.getProgress() - 5);
                    strengthbar.setProgress(strengthbar.getProgress() - 5);
                    joybar.setProgress(joybar.getProgress() - 5);
                    hungerbar.setProgress(hungerbar.getProgress() - 5);

                    if (healthbar.getProgress() <= 15 || strengthbar.getProgress() <= 15 || joybar.getProgress() <= 15) {
                        vib.vibrate(300);
                        Die("Overload");
                    }
                } else {
                    Toast.makeText(this, "Must Own a Store", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (v == job10) {
            vib.vibrate(20);

            // Requires Edu column 5 and then Comp column 2 before paying 1500.
            Cursor c = db.rawQuery("SELECT * FROM Edu", null);

            if ((c.moveToFirst())) {

                if (c.getInt(5) == 1) {

                    c = db.rawQuery("SELECT * FROM Comp", null);

                    if ((c.moveToFirst())) {

                        if (c.getInt(2) == 1) {
                            agedays++;
                            cashsint += 1500;
                            Cash.setText(cashsint + "$");

                            healthbar.setProgress(healthbar.getProgress() - 5);
                            strengthbar.setProgress(strengthbar.getProgress() - 5);
                            joybar.setProgress(joybar.getProgress() - 5);
                            hungerbar.setProgress(hungerbar.getProgress() - 5);

                            if (healthbar.getProgress() <= 15 || strengthbar.getProgress() <= 15 || joybar.getProgress() <= 15) {
                                vib.vibrate(300);
                                Die("Overload");
                            }
                        } else {
                            Toast.makeText(this, "Must Own a Supermarket", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(this, "Must Finish Bachelor Education", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (v == job11) {
            vib.vibrate(20);

            // Requires Skills column 4 and then Comp column 3 before paying 2000.
            Cursor c = db.rawQuery("SELECT * FROM Skills", null);

            if ((c.moveToFirst())) {

                if (c.getInt(4) == 1) {

                    c = db.rawQuery("SELECT * FROM Comp", null);

                    if ((c.moveToFirst())) {

                        if (c.getInt(3) == 1) {
                            agedays++;
                            cashsint += 2000;
                            Cash.setText(cashsint + "$");

                            healthbar.setProgress(healthbar.getProgress() - 5);
                            strengthbar.setProgress(strengthbar.getProgress() - 5);
                            joybar.setProgress(joybar.getProgress() - 5);
                            hungerbar.setProgress(hungerbar.getProgress() - 5);

                            if (healthbar.getProgress() <= 15 || strengthbar.getProgress() <= 15 || joybar.getProgress() <= 15) {
                                vib.vibrate(300);
                                Die("Overload");
                            }
                        } else {
                            Toast.makeText(this, "Must Learn Laws", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(this, "Must Finish Bachelor Education", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (v == job12) {
            vib.vibrate(20);

            // Requires Edu column 6 and then Skills column 5 before paying 2500.
            Cursor c = db.rawQuery("SELECT * FROM Edu", null);

            if ((c.moveToFirst())) {

                if (c.getInt(6) == 1) {

                    c = db.rawQuery("SELECT * FROM Skills", null);

                    if ((c.moveToFirst())) {

                        if (c.getInt(5) == 1) {
                            agedays++;
                            cashsint += 2500;
                            Cash.setText(cashsint + "$");

                            healthbar.setProgress(healthbar.getProgress() - 5);
                            strengthbar.setProgress(strengthbar.getProgress() - 5);
                            joybar.setProgress(joybar.getProgress() - 5);
                            hungerbar.setProgress(hungerbar.getProgress() - 5);

                            if (healthbar.getProgress() <= 15 || strengthbar.getProgress() <= 15 || joybar.getProgress() <= 15) {
                                vib.vibrate(300);
                                Die("Overload");
                            }
                        } else {
                            Toast.makeText(this, "Must Learn Acounting", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(this, "Must Finish Master degree Education", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (v == job13) {
            vib.vibrate(20);

            // A single Skills flag, column 6, gates this 5000 pay.
            Cursor c = db.rawQuery("SELECT * FROM Skills", null);

            if ((c.moveToFirst())) {

                if (c.getInt(6) == 1) {
                    agedays++;
                    cashsint += 5000;
                    Cash.setText(cashsint + "$");

                    healthbar.setProgress(healthbar.getProgress() - 5);
                    strengthbar.setProgress(strengthbar.getProgress() - 5);
                    joybar.setProgress(joybar.getProgress() - 5);
                    hungerbar.setProgress(hungerbar.getProgress() - 5);

                    if (healthbar.getProgress() <= 15 || strengthbar.getProgress() <= 15 || joybar.getProgress() <= 15) {
                        vib.vibrate(300);
                        Die("Overload");
                    }
                } else {
                    Toast.makeText(this, "Must Learn Computer Engineerng", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (v == job14) {
            vib.vibrate(20);

            // The highest job needs three flags in order: Edu column 7, then Skills column 7, then
            // Resi column 3, and pays 10000.
            Cursor c = db.rawQuery("SELECT * FROM Edu", null);

            if ((c.moveToFirst())) {

                if (c.getInt(7) == 1) {

                    c = db.rawQuery("SELECT * FROM Skills", null);

                    if ((c.moveToFirst())) {

                        if (c.getInt(7) == 1) {

                            // Residence is checked last, so its message appears only once both
                            // earlier flags are met.
                            c = db.rawQuery("SELECT * FROM Resi", null);

                            if ((c.moveToFirst())) {

                                if (c.getInt(3) == 1) {
                                    agedays++;
                                    cashsint += 10000;
                                    Cash.setText(cashsint + "$");

                                    healthbar.setProgress(healthbar.getProgress() - 5);
                                    strengthbar.setProgress(strengthbar.getProgress() - 5);
                                    joybar.setProgress(joybar.getProgress() - 5);
                                    hungerbar.setProgress(hungerbar.getProgress() - 5);

                                    if (healthbar.getProgress() <= 15 || strengthbar.getProgress() <= 15 || joybar.getProgress() <= 15) {
                                        vib.vibrate(300);
                                        Die("Overload");
                                    }
                                } else {
                                    Toast.makeText(this, "Must Own Villa", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            Toast.makeText(this, "Must Learn Management", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(this, "Must Finish PHD Education", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (v == crim1) {
            // Crimes use the same pattern as jobs, always at a cost of 5 per bar; this one needs
            // only Weap column 1 and pays 20.
            vib.vibrate(20);

            Cursor c = db.rawQuery("SELECT * FROM Weap", null);

            if ((c.moveToFirst())) {

                if (c.getInt(1) == 1) {
                    agedays++;
                    cashsint += 20;
                    Cash.setText(cashsint + "$");

                    healthbar.setProgress(healthbar.getProgress() - 5);
                    strengthbar.setProgress(strengthbar.getProgress() - 5);
                    joybar.setProgress(joybar.getProgress() - 5);
                    hungerbar.setProgress(hungerbar.getProgress() - 5);

                    if (healthbar.getProgress() <= 15 || strengthbar.getProgress() <= 15 || joybar.getProgress() <= 15) {
                        vib.vibrate(300);
                        Die("Overload");
                    }
                } else {
                    Toast.makeText(this, "Must Have a Knife", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (v == crim2) {
            vib.vibrate(20);

            // Requires SDF column 1 and then Weap column 2 before paying 50.
            Cursor c = db.rawQuery("SELECT * FROM SDF", null);

            if ((c.moveToFirst())) {

                if (c.getInt(1) == 1) {

                    c = db.rawQuery("SELECT * FROM Weap", null);

                    if ((c.moveToFirst())) {

                        if (c.getInt(2) == 1) {
                            agedays++;
                            cashsint += 50;
                            Cash.setText(cashsint + "$");

                            healthbar.setProgress(healthbar.getProgress() - 5);
                            strengthbar.setProgress(strengthbar.getProgress() - 5);
                            joybar.setProgress(joybar.getProgress() - 5);
                            hungerbar.setProgress(hungerbar.getProgress() - 5);

                            if (healthbar.getProgress() <= 15 || strengthbar.getProgress() <= 15 || joybar.getProgress() <= 15) {
                                vib.vibrate(300);
                                Die("Overload");
                            }
                        } else {
                            Toast.makeText(this, "Must Have a Gun", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(this, "Must Have Street fight skills", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (v == crim3) {
            vib.vibrate(20);

            // Requires Illegal column 1 and then Weap column 3 before paying 500.
            Cursor c = db.rawQuery("SELECT * FROM Illegal", null);

            if ((c.moveToFirst())) {

                if (c.getInt(1) == 1) {

                    c = db.rawQuery("SELECT * FROM Weap", null);

                    if ((c.moveToFirst())) {

                        if (c.getInt(3) == 1) {
                            agedays++;
                            cashsint += 500;
                            Cash.setText(cashsint + "$");

                            healthbar.setProgress(healthbar.getProgress() - 5);
                            strengthbar.setProgress(strengthbar.getProgress() - 5);
                            joybar.setProgress(joybar.getProgress() - 5);
                            hungerbar.setProgress(hungerbar.getProgress() - 5);

                            if (healthbar.getProgress() <= 15 || strengthbar.getProgress() <= 15 || joybar.getProgress() <= 15) {
                                vib.vibrate(300);
                                Die("Overload");
                            }
                        } else {
                            Toast.makeText(this, "Must Have a Shotun", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(this, "Must Have Burglar Skills", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (v == crim4) {
            vib.vibrate(20);

            // Both requirements come from the same Illegal row, columns 2 and 3, checked in that
            // order.
            Cursor c = db.rawQuery("SELECT * FROM Illegal", null);

            if ((c.moveToFirst())) {

                if (c.getInt(2) == 1) {

                    // This second query reads the same table again, so the result matches the row
                    // checked just above.
                    c = db.rawQuery("SELECT * FROM Illegal", null);

                    if ((c.moveToFirst())) {

                        if (c.getInt(3) == 1) {
                            agedays++;
                            cashsint += 100;
                            Cash.setText(cashsint + "$");

                            healthbar.setProgress(healthbar.getProgress() - 5);
                            strengthbar.setProgress(strengthbar.getProgress() - 5);
                            joybar.setProgress(joybar.getProgress() - 5);
                            hungerbar.setProgress(hungerbar.getProgress() - 5);

                            if (healthbar.getProgress() <= 15 || strengthbar.getProgress() <= 15 || joybar.getProgress() <= 15) {
                                vib.vibrate(300);
                                Die("Overload");
                            }
                        } else {
                            Toast.makeText(this, "Must Learn Hack1", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(this, "Must Have Master thief Skills", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (v == crim5) {
            vib.vibrate(20);

            // Requires SDF column 2 and then Illegal column 4 before paying 750.
            Cursor c = db.rawQuery("SELECT * FROM SDF", null);

            if ((c.moveToFirst())) {

                if (c.getInt(2) == 1) {

                    c = db.rawQuery("SELECT * FROM Illegal", null);

                    if ((c.moveToFirst())) {

                        if (c.getInt(4) == 1) {
                            agedays++;
                            cashsint += 750;
                            Cash.setText(cashsint + "$");

                            healthbar.setProgress(healthbar.getProgress() - 5);
                            strengthbar.setProgress(strengthbar.getProgress() - 5);
                            joybar.setProgress(joybar.getProgress() - 5);
                            hungerbar.setProgress(hungerbar.getProgress() - 5);

                            if (healthbar.getProgress() <= 15 || strengthbar.getProgress() <= 15 || joybar.getProgress() <= 15) {
                                vib.vibrate(300);
                                Die("Overload");
                            }
                        } else {
                            Toast.makeText(this, "Must Learn Hack2", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(this, "Must Taekwondo Skills", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (v == crim6) {
            vib.vibrate(20);

            // Requires Weap column 4 and then Illegal column 5 before paying 1000.
            Cursor c = db.rawQuery("SELECT * FROM Weap", null);

            if ((c.moveToFirst())) {

                if (c.getInt(4) == 1) {

                    c = db.rawQuery("SELECT * FROM Illegal", null);

                    if ((c.moveToFirst())) {

                        if (c.getInt(5) == 1) {
                            agedays++;
                            cashsint += 1000;
                            Cash.setText(cashsint + "$");

                            healthbar.setProgress(healthbar.getProgress() - 5);
                            strengthbar.setProgress(strengthbar.getProgress() - 5);
                            joybar.setProgress(joybar.getProgress() - 5);
                            hungerbar.setProgress(hungerbar.getProgress() - 5);

                            if (healthbar.getProgress() <= 15 || strengthbar.getProgress() <= 15 || joybar.getProgress() <= 15) {
                                vib.vibrate(300);
                                Die("Overload");
                            }
                        } else {
                            Toast.makeText(this, "Must Learn Hack3", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(this, "Must Have M16", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (v == crim7) {
            vib.vibrate(20);

            // Requires SDF column 5 and then Illegal column 6 before paying 5000.
            Cursor c = db.rawQuery("SELECT * FROM SDF", null);

            if ((c.moveToFirst())) {

                if (c.getInt(5) == 1) {

                    c = db.rawQuery("SELECT * FROM Illegal", null);

                    if ((c.moveToFirst())) {

                        if (c.getInt(6) == 1) {
                            agedays++;
                            cashsint += 5000;
                            Cash.setText(cashsint + "$");

                            healthbar.setProgress(healthbar.getProgress() - 5);
                            strengthbar.setProgress(strengthbar.getProgress() - 5);
                            joybar.setProgress(joybar.getProgress() - 5);
                            hungerbar.setProgress(hungerbar.getProgress() - 5);

                            if (healthbar.getProgress() <= 15 || strengthbar.getProgress() <= 15 || joybar.getProgress() <= 15) {
                                vib.vibrate(300);
                                Die("Overload");
                            }
                        } else {
                            Toast.makeText(this, "Must Learn Hack4", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(this, "Must Hitman Skills", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (v == crim8) {
            vib.vibrate(20);

            // The highest crime needs three flags in order: SDF column 6, then Weap column 6, then
            // Illegal column 7, and pays 10000.
            Cursor c = db.rawQuery("SELECT * FROM SDF", null);

            if ((c.moveToFirst())) {

                if (c.getInt(6) == 1) {

                    c = db.rawQuery("SELECT * FROM Weap", null);

                    if ((c.moveToFirst())) {

                        if (c.getInt(6) == 1) {

                            c = db.rawQuery("SELECT * FROM Illegal", null);

                            if ((c.moveToFirst())) {
                                // Only this innermost flag releases the pay; a failure shows the
                                // last message of the chain.
                                if (c.getInt(7) == 1) {
                                agedays++;
                                cashsint += 10000;
                                Cash.setText(cashsint + "$");

                                healthbar.setProgress(healthbar.getProgress() - 5);
                                strengthbar.setProgress(strengthbar.getProgress() - 5);
                                joybar.setProgress(joybar.getProgress() - 5);
                                hungerbar.setProgress(hungerbar.getProgress() - 5);

                                if (healthbar.getProgress() <= 15 || strengthbar.getProgress() <= 15 || joybar.getProgress() <= 15) {
                                    vib.vibrate(300);
                                    Die("Overload");
                                }

                                } else {
                                    Toast.makeText(this, "Must Have Master Hacking Skills ", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            Toast.makeText(this, "Must Have TNT", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(this, "MustHave Mafia Boss Skills", Toast.LENGTH_SHORT).show();
                }
            }

        }

    }
    /**
     * Writes the session back to Game row ID 1: days are split into years, the bank value grows by
     * 1 percent and cash, ages and the four bar values are stored. The 1 percent is applied once
     * per call, so it depends on how many times the screen is left, not on days worked.
     */
    private void SaveValues() {

        // Integer division gives the whole years in the accumulated days; for example, 400 days
        // gives 1.
        int calcyears = agedays / 365;

        // Keeps only the remainder, so 400 days become 35 and one year is added to the stored age
        // below.
        agedays = agedays - (calcyears * 365);

        // The bank value is read from the database rather than a field, because it is not held in
        // memory here.
        Cursor c = db.rawQuery("SELECT * FROM Game ", null);

        if ((c.moveToFirst())) {

            // Adds 1 percent to the stored value and turns the sum into text; for example, 1000.0
            // becomes "1010.0".
            String bankcridet = c.getDouble(6) + (c.getDouble(6) * 0.01) + "";

            // The text is cut to one digit after the point, which truncates rather than rounds.
            // For example, 100.5 grows to 101.505, which becomes "101.5". Read as a decimal, the
            // Double's scientific form from 10,000,000 on is cut the same way and written plain.
            bankcridet = new BigDecimal(bankcridet).setScale(1, RoundingMode.DOWN).toPlainString();

            // Values are joined straight into the SQL text; each is an int or the numeric string
            // made above, and the ages stored are ageyears plus the years just carried over.
            db.execSQL("UPDATE Game SET Cash=     '" +cashsint+ "',BCridet=     '" + bankcridet + "',AgeYears=      '" +(ageyears + calcyears)+ "',AgeDays=  '" + agedays + "',Health=   '" +healthbar.getProgress() +"',Hunger=   '" +hungerbar.getProgress() +"',Strength= '" +strengthbar.getProgress() +"',Joy=      '" +joybar.getProgress() + "' WHERE ID='1' ;");
        }
        c.close();
    }
    /**
     * Empty on purpose in effect: the system back gesture is ignored, so the player must leave
     * through the button that calls SaveValues.
     */
    @Override
    public void onBackPressed() {
    }


    /**
     * Resets the saved game to a starting state and then blocks the screen with a dialog whose
     * only button goes to MainActivity. Because that path skips SaveValues, the totals still held
     * in fields and bars are dropped, so the reset is what persists.
     */
    private void Die(String reason) {

        Cursor c = db.rawQuery("SELECT * FROM Game ", null);

        // 18 is the age kept when the Game table has no row.
        int yer=18;

        if ((c.moveToFirst())) {

            // Column 2 of the first Game row becomes the age written back after death.
            yer=c.getInt(2);

        }
        c.close();
        // Sets cash, bank value and days to 0, empties four text columns and gives fresh bar
        // values of 100, 80, 70 and 60 for health, hunger, strength and joy.
        db.execSQL("UPDATE Game SET Cash=     '0',BCridet=     '0',AgeYears=      '" +yer+ "',AgeDays=  '0',Residence=  '',Trans=  '',Edu=  '',Comp=  '',Health=   '100',Hunger=   '80',Strength= '70',Joy=      '60' WHERE ID='1' ;");
        // Clears every Edu flag, so all education-gated jobs are refused again.
        db.execSQL("UPDATE Edu SET Basics=     '0',Institute=      '0',School=  '0',College=   '0',BD=   '0',Master= '0',PHD=      '0' WHERE ID='1' ;");
        // Clears every Skills flag read by the job branches above.
        db.execSQL("UPDATE Skills SET Driving=     '0',Trade=      '0',Business=  '0',Laws=   '0',Acc=   '0',Comp= '0',Management=      '0' WHERE ID='1' ;");
        // The SDF flags gate the crime branches.
        db.execSQL("UPDATE SDF SET Streat=     '0',Taek=      '0',Judo=  '0',Ninja=   '0',Hitman=   '0',Mafia= '0'WHERE ID='1' ;");
        // Clears every Illegal flag, including the ones crim3 to crim8 check.
        db.execSQL("UPDATE Illegal SET Burglar=     '0',MTheif=      '0',Hack1=  '0',Hack2=   '0',Hack3=   '0',Hack4= '0',MHack=      '0' WHERE ID='1' ;");
        // Clears the Resi flags, which gate the highest job.
        db.execSQL("UPDATE Resi SET Apartment=     '0',House=      '0',Villa=  '0',Mansion=   '0',Rentbase=   '0',Renthouse=   '0'WHERE ID='1' ;");
        // Clears the Trans flags, so even the shoes and bicycle jobs are refused after death.
        db.execSQL("UPDATE Trans SET Shoes=     '0',Bicycle=      '0',Car=  '0',Truck=   '0',Heli=   '0',Plane= '0',SCar= '0'WHERE ID='1' ;");
        // Clears the Weap flags that gate most crimes.
        db.execSQL("UPDATE Weap SET Knife=     '0',Colt=      '0',Shotgun=  '0',M16=   '0',Sheild=   '0',TNT= '0'WHERE ID='1' ;");
        // Clears the Comp flags gating jobs 9 to 11.
        db.execSQL("UPDATE Comp SET Store=     '0',Supermarket=      '0',Mall=  '0',Train=   '0',HVillage=   '0'WHERE ID='1' ;");

            // The dialog is shown after every table is already reset, so the data stays wiped
            // whatever the player does next.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Not cancelable, so touching outside or pressing back cannot dismiss it; the button
            // is the only way forward.
            builder.setCancelable(false);
            builder.setTitle("DEAD :/");
            builder.setMessage("You Died Becouse Of : " + reason);
            builder.setPositiveButton("ok :/", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    // Leaves for MainActivity without saving, so the reset stays in the database.
                    startActivity(new Intent(Jobs.this, MainActivity.class));
                    finish();
                }
            });
            builder.show();
        }

    /**
     * Closes the shared database when the activity ends, after which db must not be queried.
     */
    @Override
    protected void onDestroy() {
        db.close();
        super.onDestroy();
    }

}
