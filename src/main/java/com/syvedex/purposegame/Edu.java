/*
 * A shop screen where the player spends game cash on education levels, skills, fighting styles and
 * illegal skills, one of four lists picked by the "show" extra. onCreate copies cash, age and the
 * education name from the first Game row into fields, shows the picked list, and ticks each item
 * whose flag column in that list's table is 1. Each purchase in onClick checks the cash, takes the
 * price, adds one day of age and writes the item's flag straight to its table. Cash and age reach
 * the Game row only through SaveValues, which the back button runs before opening MainActivity.
 */
package com.syvedex.purposegame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * One listener, this activity, serves every item row. onClick tells rows apart by comparing the
 * clicked view to the fields below, so each row must be assigned before clicks arrive.
 */
public class Edu extends AppCompatActivity implements View.OnClickListener {

    /**
     * Four list containers. onCreate makes at most one of them visible, chosen by the "show"
     * extra, so the others keep whatever visibility the layout gives them.
     */
    LinearLayout edulist,skillslist,illist,sdflist;
    /**
     * Clickable item rows, seven per list except sdf, which has six. Each is matched by identity
     * in onClick to choose a price and a column.
     */
    LinearLayout edu1,edu2,edu3,edu4,edu5,edu6,edu7,skill1,skill2,skill3,skill4,skill5,skill6,skill7,sdf1,sdf2,sdf3,sdf4,sdf5,sdf6,ill1,ill2,ill3,ill4,ill5,ill6,ill7;
    Button back;
    /**
     * Checkboxes that mirror the owned flags. onCreate ticks them from the database, and onClick
     * ticks one after a successful purchase.
     */
    CheckBox chkedu1,chkedu2,chkedu3,chkedu4,chkedu5,chkedu6,chkedu7;
    CheckBox chkskill1,chkskill2,chkskill3,chkskill4,chkskill5,chkskill6,chkskill7;
    CheckBox chksdf1,chksdf2,chksdf3,chksdf4,chksdf5,chksdf6;
    CheckBox chkill1,chkill2,chkill3,chkill4,chkill5,chkill6,chkill7;
    /**
     * Cash shows the in-memory cash and is redrawn after each purchase. BCridet shows Game column
     * 6 with a "$" suffix and never changes after onCreate.
     */
    TextView Cash,BCridet;
    /**
     * Opened in onCreate and closed in onDestroy. onCreate, onClick and SaveValues all use this
     * one handle.
     */
    public SQLiteDatabase db;
    /**
     * In-memory copies of the Game row's cash, years and days. They stay 0 if the Game table has
     * no row. Purchases change cash and days only, and SaveValues turns extra days into years.
     */
    int cashsint,ageyears,agedays;
    /**
     * Education name that SaveValues writes to Game.Edu. It starts from the player's Game row and
     * is set by each education purchase.
     */
    String Educ="";


    /**
     * The annotation suppresses the lint check that flags Context.MODE_APPEND as a mode argument
     * to openOrCreateDatabase below.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edu);
        // Fullscreen hides the status bar for this screen only.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        edulist = (LinearLayout)findViewById(R.id.edu_list);
        skillslist = (LinearLayout)findViewById(R.id.skills_list);
        illist = (LinearLayout)findViewById(R.id.ill_list);
        sdflist = (LinearLayout)findViewById(R.id.sdf_list);
        Cash = (TextView)findViewById(R.id.eduCash);
        BCridet = (TextView)findViewById(R.id.eduCridet);
        // Every query and update in this class runs through this handle, so it must be opened
        // before the Game row is read just below.
        db = openOrCreateDatabase("DATABASE", Context.MODE_APPEND ,null);
        // Only the first row of Game is read. No WHERE clause is used here, while every update in
        // this class targets ID='1'.
        Cursor c = db.rawQuery( "SELECT * FROM Game",null);
        if(c.moveToFirst()){
            // Game columns are read by position: 3 is years, 4 is days, 5 is cash, 6 is the
            // credit value shown with a "$" suffix and 9 is the education name.
            cashsint = c.getInt(5);
            BCridet.setText(c.getString(6)+"$");
            ageyears = c.getInt(3);
            agedays = c.getInt(4);
            Educ = c.getString(9);
        }
        c.close();
        // Drawn after the cursor is closed, so with an empty Game table the label reads "0$".
        Cash.setText(cashsint+"$");
        // Row views are looked up for all four lists, even the hidden ones. onClick compares
        // against every field, so none may be left unassigned.
        edu1 = (LinearLayout)findViewById(R.id.edu1);
        edu2 = (LinearLayout)findViewById(R.id.edu2);
        edu3 = (LinearLayout)findViewById(R.id.edu3);
        edu4 = (LinearLayout)findViewById(R.id.edu4);
        edu5 = (LinearLayout)findViewById(R.id.edu5);
        edu6 = (LinearLayout)findViewById(R.id.edu6);
        edu7 = (LinearLayout)findViewById(R.id.edu7);
        skill1 = (LinearLayout)findViewById(R.id.skill1);
        skill2 = (LinearLayout)findViewById(R.id.skill2);
        skill3 = (LinearLayout)findViewById(R.id.skill3);
        skill4 = (LinearLayout)findViewById(R.id.skill4);
        skill5 = (LinearLayout)findViewById(R.id.skill5);
        skill6 = (LinearLayout)findViewById(R.id.skill6);
        skill7 = (LinearLayout)findViewById(R.id.skill7);
        sdf1 = (LinearLayout)findViewById(R.id.sdf1);
        sdf2 = (LinearLayout)findViewById(R.id.sdf2);
        sdf3 = (LinearLayout)findViewById(R.id.sdf3);
        sdf4 = (LinearLayout)findViewById(R.id.sdf4);
        sdf5 = (LinearLayout)findViewById(R.id.sdf5);
        sdf6 = (LinearLayout)findViewById(R.id.sdf6);
        ill1 = (LinearLayout)findViewById(R.id.ill1);
        ill2 = (LinearLayout)findViewById(R.id.ill2);
        ill3 = (LinearLayout)findViewById(R.id.ill3);
        ill4 = (LinearLayout)findViewById(R.id.ill4);
        ill5 = (LinearLayout)findViewById(R.id.ill5);
        ill6 = (LinearLayout)findViewById(R.id.ill6);
        ill7 = (LinearLayout)findViewById(R.id.ill7);
        // Registering this activity on every row sends all purchases through the single onClick
        // below.
        edu1.setOnClickListener(this);
        edu2.setOnClickListener(this);
        edu3.setOnClickListener(this);
        edu4.setOnClickListener(this);
        edu5.setOnClickListener(this);
        edu6.setOnClickListener(this);
        edu7.setOnClickListener(this);
        skill1.setOnClickListener(this);
        skill2.setOnClickListener(this);
        skill3.setOnClickListener(this);
        skill4.setOnClickListener(this);
        skill5.setOnClickListener(this);
        skill6.setOnClickListener(this);
        skill7.setOnClickListener(this);
        sdf1.setOnClickListener(this);
        sdf2.setOnClickListener(this);
        sdf3.setOnClickListener(this);
        sdf4.setOnClickListener(this);
        sdf5.setOnClickListener(this);
        sdf6.setOnClickListener(this);
        ill1.setOnClickListener(this);
        ill2.setOnClickListener(this);
        ill3.setOnClickListener(this);
        ill4.setOnClickListener(this);
        ill5.setOnClickListener(this);
        ill6.setOnClickListener(this);
        ill7.setOnClickListener(this);

        // All checkboxes are bound whatever list is shown, because onClick ticks one by field
        // without knowing which list is visible.
        chkedu1 = (CheckBox)findViewById(R.id.educhk1);
        chkedu2 = (CheckBox)findViewById(R.id.educhk2);
        chkedu3 = (CheckBox)findViewById(R.id.educhk3);
        chkedu4 = (CheckBox)findViewById(R.id.educhk4);
        chkedu5 = (CheckBox)findViewById(R.id.educhk5);
        chkedu6 = (CheckBox)findViewById(R.id.educhk6);
        chkedu7 = (CheckBox)findViewById(R.id.educhk7);

        chkskill1 = (CheckBox)findViewById(R.id.chkskill1);
        chkskill2 = (CheckBox)findViewById(R.id.chkskill2);
        chkskill3 = (CheckBox)findViewById(R.id.chkskill3);
        chkskill4 = (CheckBox)findViewById(R.id.chkskill4);
        chkskill5 = (CheckBox)findViewById(R.id.chkskill5);
        chkskill6 = (CheckBox)findViewById(R.id.chkskill6);
        chkskill7 = (CheckBox)findViewById(R.id.chkskill7);

        chksdf1 = (CheckBox)findViewById(R.id.chksdf1);
        chksdf2 = (CheckBox)findViewById(R.id.chcksdf2);
        chksdf3 = (CheckBox)findViewById(R.id.chcksdf3);
        chksdf4 = (CheckBox)findViewById(R.id.chcksdf4);
        chksdf5 = (CheckBox)findViewById(R.id.chcksdf5);
        chksdf6 = (CheckBox)findViewById(R.id.chcksdf6);

        chkill1 = (CheckBox)findViewById(R.id.chckill1);
        chkill2 = (CheckBox)findViewById(R.id.chckill2);
        chkill3 = (CheckBox)findViewById(R.id.chckill3);
        chkill4 = (CheckBox)findViewById(R.id.chckill4);
        chkill5 = (CheckBox)findViewById(R.id.chckill5);
        chkill6 = (CheckBox)findViewById(R.id.chckill6);
        chkill7 = (CheckBox)findViewById(R.id.chckill7);


        // The "show" extra picks which list is shown and which table fills its checkboxes
        String show = getIntent().getExtras().getString("show");
        // Exactly one case runs. For any other value no list is made visible, no checkbox is
        // ticked and c still refers to the Game cursor.
        switch (show) {
            case "edu":
                edulist.setVisibility(View.VISIBLE);
                // Columns 1 to 7 of the first Edu row map in order to the seven education
                // checkboxes. Column 0 is not read, and a value of 1 ticks the box while anything
                // else leaves it as the layout set it.
                c = db.rawQuery("SELECT * FROM Edu", null);
                if (c.moveToFirst()) {
                    if(c.getInt(1) == 1){
                        chkedu1.setChecked(true);
                    }
                    if(c.getInt(2) == 1){
                        chkedu2.setChecked(true);
                    }
                    if(c.getInt(3) == 1){
                        chkedu3.setChecked(true);
                    }
                    if(c.getInt(4) == 1){
                        chkedu4.setChecked(true);
                    }
                    if(c.getInt(5) == 1){
                        chkedu5.setChecked(true);
                    }
                    if(c.getInt(6) == 1){
                        chkedu6.setChecked(true);
                    }
                    if(c.getInt(7) == 1){
                        chkedu7.setChecked(true);
                    }
                }
            break;
            case "skills":
                skillslist.setVisibility(View.VISIBLE);
                // The same column-to-checkbox mapping as the Edu case, applied to the seven skill
                // checkboxes.
                c = db.rawQuery("SELECT * FROM Skills", null);
                if (c.moveToFirst()) {
                    if(c.getInt(1) == 1){
                        chkskill1.setChecked(true);
                    }
                    if(c.getInt(2) == 1){
                        chkskill2.setChecked(true);
                    }
                    if(c.getInt(3) == 1){
                        chkskill3.setChecked(true);
                    }
                    if(c.getInt(4) == 1){
                        chkskill4.setChecked(true);
                    }
                    if(c.getInt(5) == 1){
                        chkskill5.setChecked(true);
                    }
                    if(c.getInt(6) == 1){
                        chkskill6.setChecked(true);
                    }
                    if(c.getInt(7) == 1){
                        chkskill7.setChecked(true);
                    }
                }
                break;
            case "ill":
                illist.setVisibility(View.VISIBLE);
                // Illegal columns 1 to 7 feed the seven illegal checkboxes in order.
                c = db.rawQuery("SELECT * FROM Illegal", null);
                if (c.moveToFirst()) {
                    if(c.getInt(1) == 1){
                        chkill1.setChecked(true);
                    }
                    if(c.getInt(2) == 1){
                        chkill2.setChecked(true);
                    }
                    if(c.getInt(3) == 1){
                        chkill3.setChecked(true);
                    }
                    if(c.getInt(4) == 1){
                        chkill4.setChecked(true);
                    }
                    if(c.getInt(5) == 1){
                        chkill5.setChecked(true);
                    }
                    if(c.getInt(6) == 1){
                        chkill6.setChecked(true);
                    }
                    if(c.getInt(7) == 1){
                        chkill7.setChecked(true);
                    }
                }
                break;
            case "sdf":
                sdflist.setVisibility(View.VISIBLE);
                // SDF has only six items, so only columns 1 to 6 are read. The table might hold
                // more columns, but they are never looked at.
                c = db.rawQuery("SELECT * FROM SDF", null);
                if (c.moveToFirst()) {
                    if(c.getInt(1) == 1){
                        chksdf1.setChecked(true);
                    }
                    if(c.getInt(2) == 1){
                        chksdf2.setChecked(true);
                    }
                    if(c.getInt(3) == 1){
                        chksdf3.setChecked(true);
                    }
                    if(c.getInt(4) == 1){
                        chksdf4.setChecked(true);
                    }
                    if(c.getInt(5) == 1){
                        chksdf5.setChecked(true);
                    }
                    if(c.getInt(6) == 1){
                        chksdf6.setChecked(true);
                    }

                }
                break;

        }
        // Closes whichever cursor c last pointed to: the list table's cursor, or the already
        // closed Game cursor when no case matched.
        c.close();
        // The in-screen back button is the path that saves. It writes the fields to Game, opens
        // MainActivity, then finishes this activity so it is not left on the stack.
        back = (Button)findViewById(R.id.eduback);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must run before finish, because onDestroy closes db and SaveValues needs it
                // open.
                SaveValues();
                startActivity(new Intent(Edu.this, MainActivity.class));
                finish();
            }
        });
    }
    /**
     * Left empty so the system back key does nothing. The player has to use the eduback button,
     * which saves cash and age before leaving.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Every purchase branch has the same shape: if cashsint is at least the price, vibrate 20 ms,
     * add one day, subtract the price, redraw Cash, tick the box and set the item's column to '1'
     * in row ID 1 of its table. Otherwise a "not enough cash" toast appears and nothing changes.
     * For example, with 120 cash, edu1 leaves 20 and adds a day, while with 99 cash nothing
     * happens.
     */
    @Override
    public void onClick(View v) {

        // Fetched on every click, even when the purchase is refused and the vibrator is not used.
        Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if(v == edu1)
        {
            // The comparison is >=, so cash exactly equal to the price is enough and leaves 0.
            if(cashsint >= 100) {
                vib.vibrate(20);
                // Each purchase costs one day of age. Days go past 365 freely here, and SaveValues
                // turns them into years later.
                agedays = agedays + 1;
                cashsint = cashsint - 100;
                Cash.setText(String.valueOf(cashsint) + "$");
                chkedu1.setChecked(true);
                // The flag write happens at once, but the matching cash deduction is held only in
                // cashsint until SaveValues. A purchase therefore reaches the database before its
                // cost does.
                db.execSQL("UPDATE Edu SET Basics='1'" + "   WHERE ID='1' ;");
                // Basics and Institute write Game.Edu directly as well as setting Educ, which
                // SaveValues writes there again.
                db.execSQL("UPDATE Game SET Edu='Basics'" + "WHERE ID='1' ;");
                Educ ="Basics";
                Toast.makeText(this, "You Finished Basics", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }

        }else if(v == edu2){
            // Institute costs 5000. For example, 6000 cash leaves 1000, and both Edu.Institute and
            // Game.Edu are written right away.
            if(cashsint >= 5000) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 5000;
                Cash.setText(String.valueOf(cashsint) + "$");
                chkedu2.setChecked(true);
                db.execSQL("UPDATE Edu SET Institute='1'" + "   WHERE ID='1' ;");
                db.execSQL("UPDATE Game SET Edu='Institute'" + "WHERE ID='1' ;");
                Educ ="Institute";
                Toast.makeText(this, "You Finished Institute", Toast.LENGTH_SHORT).show();

            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }
        }else if(v == edu3){
            // From School onward only the Edu table and Educ change here. Game.Edu takes the new
            // name only when SaveValues runs.
            if(cashsint >= 15000) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 15000;
                Cash.setText(String.valueOf(cashsint) + "$");
                chkedu3.setChecked(true);
                db.execSQL("UPDATE Edu SET School='1'" + "   WHERE ID='1' ;");
                // Educ keeps the last education bought on this screen, whatever its level. Buying
                // College and then Basics leaves "Basics" to be saved.
                Educ ="School";
                Toast.makeText(this, "You Finished School", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }
        }else if(v == edu4){
            if(cashsint >= 25000) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 25000;
                Cash.setText(String.valueOf(cashsint) + "$");
                chkedu4.setChecked(true);
                db.execSQL("UPDATE Edu SET College='1'" + "   WHERE ID='1' ;");
                Educ ="College";
                Toast.makeText(this, "You Finished College", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }
        }else if(v == edu5){
            // The BD price is 40000. For example, 45000 cash leaves 5000 and the School, College
            // and other flags are not touched.
            if(cashsint >= 40000) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 40000;
                Cash.setText(String.valueOf(cashsint) + "$");
                chkedu5.setChecked(true);
                db.execSQL("UPDATE Edu SET BD='1'" + "   WHERE ID='1' ;");
                Educ ="BD";
                Toast.makeText(this, "You Finished BD", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }

        }else if(v == edu6){
            if(cashsint >= 140000) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 140000;
                Cash.setText(String.valueOf(cashsint) + "$");
                chkedu6.setChecked(true);
                db.execSQL("UPDATE Edu SET Master='1'" + "   WHERE ID='1' ;");
                Educ ="Master";
                Toast.makeText(this, "You Finished Master", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }
        }else if(v == edu7){
            if(cashsint >= 250000) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 250000;
                Cash.setText(String.valueOf(cashsint) + "$");
                chkedu7.setChecked(true);
                db.execSQL("UPDATE Edu SET PHD='1'" + "   WHERE ID='1' ;");
                Educ ="PHD";
                Toast.makeText(this, "You Finished PHD", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }
        }else if(v == skill1){
            // Skill purchases change cash, days and a Skills flag, but never Educ, so they have no
            // effect on the Game.Edu value SaveValues writes.
            if(cashsint >= 500) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 500;
                Cash.setText(String.valueOf(cashsint) + "$");
                chkskill1.setChecked(true);
                db.execSQL("UPDATE Skills SET Driving='1'" + "   WHERE ID='1' ;");
                Toast.makeText(this, "You Got Driving License", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }
        }else if(v == skill2){
            if(cashsint >= 1000) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 1000;
                Cash.setText(String.valueOf(cashsint) + "$");
                chkskill2.setChecked(true);
                db.execSQL("UPDATE Skills SET Trade='1'" + "   WHERE ID='1' ;");
                Toast.makeText(this, "You Got Trade License", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }
        }else if(v == skill3){
            if(cashsint >= 10000) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 10000;
                Cash.setText(String.valueOf(cashsint) + "$");
                chkskill3.setChecked(true);
                db.execSQL("UPDATE Skills SET Business='1'" + "   WHERE ID='1' ;");
                Toast.makeText(this, "You Got Business Skills", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }
        }else if(v == skill4){
            if(cashsint >= 15000) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 15000;
                Cash.setText(String.valueOf(cashsint) + "$");
                chkskill4.setChecked(true);
                db.execSQL("UPDATE Skills SET Laws='1'" + "   WHERE ID='1' ;");
                Toast.makeText(this, "You Got Laws Study", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }
        }else if(v == skill5){
            if(cashsint >= 40000) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 40000;
                Cash.setText(String.valueOf(cashsint) + "$");
                chkskill5.setChecked(true);
                db.execSQL("UPDATE Skills SET Acc='1'" + "   WHERE ID='1' ;");
                Toast.makeText(this, "You Got Accounting Study", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }
        }else if(v == skill6){
            // skill6 costs 14000, which is less than skill5's 40000, so prices in this list do not
            // rise with the row number.
            if(cashsint >= 14000) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 14000;
                Cash.setText(String.valueOf(cashsint) + "$");
                chkskill6.setChecked(true);
                db.execSQL("UPDATE Skills SET Comp='1'" + "   WHERE ID='1' ;");
                Toast.makeText(this, "You Got Computer Engineering Study", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }
        }else if(v == skill7){
            if(cashsint >= 250000) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 250000;
                Cash.setText(String.valueOf(cashsint) + "$");
                chkskill7.setChecked(true);
                db.execSQL("UPDATE Skills SET Management='1'" + "   WHERE ID='1' ;");
                Toast.makeText(this, "You Got Management Skills", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }
        }else if(v == sdf1){
            // Self-defence rows write the SDF table. sdf1 costs 100, the same as edu1.
            if(cashsint >= 100) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 100;
                Cash.setText(String.valueOf(cashsint) + "$");
                chksdf1.setChecked(true);
                db.execSQL("UPDATE SDF SET Streat='1'" + "   WHERE ID='1' ;");
                Toast.makeText(this, "You Got Streat Fight Skills", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }
        }else if(v == sdf2){
            if(cashsint >= 500) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 500;
                Cash.setText(String.valueOf(cashsint) + "$");
                chksdf2.setChecked(true);
                db.execSQL("UPDATE SDF SET Taek='1'" + "   WHERE ID='1' ;");
                Toast.makeText(this, "You Got Taekwondo Skills", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }
        }else if(v == sdf3){
            if(cashsint >= 1500) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 1500;
                Cash.setText(String.valueOf(cashsint) + "$");
                chksdf3.setChecked(true);
                db.execSQL("UPDATE SDF SET Judo='1'" + "   WHERE ID='1' ;");
                Toast.makeText(this, "You Got Judo Skills", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }
        }else if(v == sdf4){
            if(cashsint >= 2500) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 2500;
                Cash.setText(String.valueOf(cashsint) + "$");
                chksdf4.setChecked(true);
                db.execSQL("UPDATE SDF SET Ninja='1'" + "   WHERE ID='1' ;");
                Toast.makeText(this, "You Got Ninja Skills", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }
        }else if(v == sdf5){
            if(cashsint >= 4000) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 4000;
                Cash.setText(String.valueOf(cashsint) + "$");
                chksdf5.setChecked(true);
                db.execSQL("UPDATE SDF SET Hitman='1'" + "   WHERE ID='1' ;");
                Toast.makeText(this, "You Got Hitman Skills", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }
        }else if(v == sdf6){
            if(cashsint >= 50000) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 50000;
                Cash.setText(String.valueOf(cashsint) + "$");
                chksdf6.setChecked(true);
                db.execSQL("UPDATE SDF SET Mafia='1'" + "   WHERE ID='1' ;");
                Toast.makeText(this, "You Got Mafia Boss Skills", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }
        }else if(v == ill1){
            // Illegal rows write the Illegal table. Their prices from ill2 on match the education
            // prices for the same row number: 5000, 15000, 25000, 40000, 140000 and 250000.
            if(cashsint >= 350) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 350;
                Cash.setText(String.valueOf(cashsint) + "$");
                chkill1.setChecked(true);
                db.execSQL("UPDATE Illegal SET Burglar='1'" + "   WHERE ID='1' ;");
                Toast.makeText(this, "You Got Burglar Skills", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }
        }else if(v == ill2){
            if(cashsint >= 5000) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 5000;
                Cash.setText(String.valueOf(cashsint) + "$");
                chkill2.setChecked(true);
                db.execSQL("UPDATE Illegal SET MTheif='1'" + "   WHERE ID='1' ;");
                Toast.makeText(this, "You Got Master Theif Skills", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }
        }else if(v == ill3){
            if(cashsint >= 15000) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 15000;
                Cash.setText(String.valueOf(cashsint) + "$");
                chkill3.setChecked(true);
                db.execSQL("UPDATE Illegal SET Hack1='1'" + "   WHERE ID='1' ;");
                Toast.makeText(this, "You Got Hack1 Skills", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }
        }else if(v == ill4) {
            if (cashsint >= 25000) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 25000;
                Cash.setText(String.valueOf(cashsint) + "$");
                chkill4.setChecked(true);
                db.execSQL("UPDATE Illegal SET Hack2='1'" + "   WHERE ID='1' ;");
                Toast.makeText(this, "You Got Hack2 Skills", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }
        }else if(v == ill5){
            if(cashsint >= 40000) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 40000;
                Cash.setText(String.valueOf(cashsint) + "$");
                chkill5.setChecked(true);
                db.execSQL("UPDATE Illegal SET Hack3='1'" + "   WHERE ID='1' ;");
                Toast.makeText(this, "You Got Hack3 Skills", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }
        }else if(v == ill6){
            if(cashsint >= 140000) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 140000;
                Cash.setText(String.valueOf(cashsint) + "$");
                chkill6.setChecked(true);
                db.execSQL("UPDATE Illegal SET Hack4='1'" + "   WHERE ID='1' ;");
                Toast.makeText(this, "You Got Hack4 Skills", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }
        }else if(v == ill7){
            if(cashsint >= 250000) {
                vib.vibrate(20);
                agedays = agedays + 1;
                cashsint = cashsint - 250000;
                Cash.setText(String.valueOf(cashsint) + "$");
                chkill7.setChecked(true);
                db.execSQL("UPDATE Illegal SET MHack='1'" + "   WHERE ID='1' ;");
                Toast.makeText(this, "You Got Master Hacking Skills", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, R.string.noEnoughcash, Toast.LENGTH_SHORT).show();
            }
        }

    }
    /**
     * Writes the held cash, years, days and education name into Game row ID 1 in one UPDATE. It
     * runs only from the back button, so anything bought here is lost from Game if the activity
     * ends another way.
     */
    private void SaveValues()
    {
        // Carry whole years out of the day counter
        int calcyears = agedays / 365;
        // Keeps only the remainder of days. For example, 364 days plus three purchases gives 367,
        // so calcyears is 1, agedays becomes 2 and one year is added to ageyears when it is
        // written.
        agedays = agedays - (calcyears * 365);
        // The cursor only checks that Game has a row before updating. If the table is empty the
        // update is skipped, and agedays has still been reduced in memory.
        Cursor c = db.rawQuery( "SELECT * FROM Game ",null);
        if(c.moveToFirst()) {
            // Values are placed into the SQL text as quoted strings, not bound as parameters.
            // Cash, years and days are ints. Educ is one of the fixed names set in onClick, or
            // the name the Game row held when this screen opened.
            db.execSQL("UPDATE Game SET Cash=     '" + cashsint + "',"
                    +  "AgeYears=      '" + (ageyears+calcyears) + "',"
                    +  "AgeDays=  '" + (agedays)  + "',"
                    +  "Edu=      '" + (Educ)+ "'"   + "WHERE ID='1' ;");
        }
        // Closed whether or not the update ran, so no cursor stays open when onDestroy closes db.
        c.close();
    }

    /**
     * Closing the shared handle here means no method in this class may touch db after the activity
     * is destroyed. The back button saves before finish for that reason.
     */
    @Override
    protected void onDestroy() {
        db.close();
        super.onDestroy();
    }


}
