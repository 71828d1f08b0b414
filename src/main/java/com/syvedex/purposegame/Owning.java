/*
 * A game shop screen where the player spends in-game cash on residences, transport, weapons or
 * companies. onCreate reads cash, age and current holdings from the Game table of a local SQLite
 * database. It shows the one item list named by the "show" intent extra and ticks the boxes of
 * items already owned, as recorded in the Resi, Trans, Weap or Comp table. Each tap on an item row
 * goes to onClick, which checks the cash, deducts the price, adds one day of age, ticks the box
 * and writes the owned flag to the item table at once. Cash, age and the chosen names stay in
 * fields until the back button calls SaveValues, which writes them to the Game row and returns to
 * MainActivity.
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
 * The activity is the click listener for every item row. onClick tells the rows apart by comparing
 * the clicked view reference against each field.
 */
public class Owning extends AppCompatActivity implements View.OnClickListener{

    /**
     * The four list containers hold one category each, and onCreate makes only the requested one
     * visible. The numbered rows are the clickable item entries inside them.
     */
    LinearLayout resi_list,tran_list,weap_list,com_list, //main layout
    //resi show
        resi1,resi2,resi3,resi4,resi5,resi6,resi7,
    //tran show
        tran1,tran2,tran3,tran4,tran5,tran6,tran7,
    //weap show
        weap1,weap2,weap3,weap4,weap5,weap6,
    //com show
        comp1,comp2,comp3,comp4,comp5;
    //checkboxes
    CheckBox chkresi1,chkresi2,chkresi3,chkresi4,chkresi5,chkresi6,chkresi7,
            chktran1,chktran2,chktran3,chktran4,chktran5,chktran6,chktran7,
            chkweap1,chkweap2,chkweap3,chkweap4,chkweap5,chkweap6,
            chkcom1,chkcom2,chkcom3,chkcom4,chkcom5;
    /**
     * Shows cashsint followed by "$", and is refreshed after every successful purchase.
     */
    TextView Cash;
    /**
     * Shows the bank credit text from Game column 6 plus "$". Nothing on this screen changes it
     * afterwards.
     */
    TextView BCridet;

    /**
     * Purchases deduct from this in-memory balance. Item flags go to the database at purchase
     * time, but the balance reaches the Game row only when SaveValues runs.
     */
    int cashsint ;
    /**
     * Whole years of age as loaded from Game. SaveValues adds any full years folded out of
     * agedays.
     */
    int ageyears ;
    /**
     * Grows by one for each successful purchase and may pass 365 while the screen is open.
     * SaveValues reduces it back below 365.
     */
    int agedays  ;

    /**
     * The only way off this screen, because onBackPressed is overridden to do nothing.
     */
    Button back;

    /**
     * One connection shared by onCreate, onClick and SaveValues. It is opened in onCreate and
     * closed in onDestroy.
     */
    public SQLiteDatabase db ;

    /**
     * Residence, transport and company as the player's Game row holds them, replaced by the name of
     * the last item of that kind bought on this screen. SaveValues writes these names back to Game.
     */
    String resi = "";
    String Trans = "";
    /**
     * Starts empty and is set only by weapon purchases. It is used to build the purchase toast,
     * and onCreate never loads it from Game.
     */
    String Weap = "";
    String Comp = "";

    /**
     * The setup order matters. The Game row must be read before Cash is shown, and the views must
     * be found before listeners are attached or boxes ticked. Reading
     * getExtras().getString("show") requires the caller to start this activity with a "show"
     * extra.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owning);

        // Puts the window in full-screen mode, which hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Cash = (TextView) findViewById(R.id.ownCash);
        BCridet = (TextView) findViewById(R.id.ownCridet);
        resi_list = (LinearLayout) findViewById(R.id.resi_list);
        tran_list = (LinearLayout) findViewById(R.id.tran_list);
        weap_list = (LinearLayout) findViewById(R.id.weap_list);
        com_list = (LinearLayout) findViewById(R.id.com_list);

        // Opens, or creates if absent, the private database file "DATABASE". The Game, Resi,
        // Trans, Weap and Comp tables it queries are created elsewhere.
        db = openOrCreateDatabase("DATABASE", Context.MODE_APPEND, null);

        // Reads the first Game row by column position: 3 is years of age, 4 is days of age, 5 is
        // cash, 6 is the bank credit text, and 7, 8 and 10 are residence, transport and company.
        // If the table is empty, cash and age stay 0 and the credit label is left unchanged.
        Cursor c = db.rawQuery("SELECT * FROM Game",null);
        if (c.moveToFirst())
        {
            cashsint = c.getInt(5);
            BCridet.setText(c.getString(6)+"$");
            ageyears = c.getInt(3);
            agedays = c.getInt(4);
            resi = c.getString(7);
            Trans = c.getString(8);
            // Column 9 is skipped, so the weapon name is not loaded from Game.
            Comp = c.getString(10);
        }
        c.close();
        // Set after the cursor is closed, so an empty Game table shows "0$".
        Cash.setText(cashsint +"$");

        // Listeners go on the whole LinearLayout rows, not on the checkboxes, so a tap anywhere on
        // a row counts as a purchase attempt.
        resi1 = (LinearLayout) findViewById(R.id.resi1);
        resi2 = (LinearLayout) findViewById(R.id.resi2);
        resi3 = (LinearLayout) findViewById(R.id.resi3);
        resi4 = (LinearLayout) findViewById(R.id.resi4);
        resi5 = (LinearLayout) findViewById(R.id.resi5);
        resi6 = (LinearLayout) findViewById(R.id.resi6);
        resi7 = (LinearLayout) findViewById(R.id.resi7);

        tran1 = (LinearLayout) findViewById(R.id.tran1);
        tran2 = (LinearLayout) findViewById(R.id.tran2);
        tran3 = (LinearLayout) findViewById(R.id.tran3);
        tran4 = (LinearLayout) findViewById(R.id.tran4);
        tran5 = (LinearLayout) findViewById(R.id.tran5);
        tran6 = (LinearLayout) findViewById(R.id.tran6);
        tran7 = (LinearLayout) findViewById(R.id.tran7);

        weap1 = (LinearLayout) findViewById(R.id.weap1);
        weap2 = (LinearLayout) findViewById(R.id.weap2);
        weap3 = (LinearLayout) findViewById(R.id.weap3);
        weap4 = (LinearLayout) findViewById(R.id.weap4);
        weap5 = (LinearLayout) findViewById(R.id.weap5);
        weap6 = (LinearLayout) findViewById(R.id.weap6);

        comp1 = (LinearLayout) findViewById(R.id.com1);
        comp2 = (LinearLayout) findViewById(R.id.com2);
        comp3 = (LinearLayout) findViewById(R.id.com3);
        comp4 = (LinearLayout) findViewById(R.id.com4);
        comp5 = (LinearLayout) findViewById(R.id.com5);

        // Every row registers this activity, so all purchase clicks are routed through the single
        // onClick(View) below.
        resi1.setOnClickListener(this);
        resi2.setOnClickListener(this);
        resi3.setOnClickListener(this);
        resi4.setOnClickListener(this);
        resi5.setOnClickListener(this);
        resi6.setOnClickListener(this);
        resi7.setOnClickListener(this);

        tran1.setOnClickListener(this);
        tran2.setOnClickListener(this);
        tran3.setOnClickListener(this);
        tran4.setOnClickListener(this);
        tran5.setOnClickListener(this);
        tran6.setOnClickListener(this);
        tran7.setOnClickListener(this);

        weap1.setOnClickListener(this);
        weap2.setOnClickListener(this);
        weap3.setOnClickListener(this);
        weap4.setOnClickListener(this);
        weap5.setOnClickListener(this);
        weap6.setOnClickListener(this);

        comp1.setOnClickListener(this);
        comp2.setOnClickListener(this);
        comp3.setOnClickListener(this);
        comp4.setOnClickListener(this);
        comp5.setOnClickListener(this);

        // The checkboxes only display ownership. They are ticked from the item table here and on
        // purchase in onClick, and this code never unticks them.
        chkresi1 = (CheckBox)findViewById( R.id.chkresi1 );
        chkresi2 = (CheckBox)findViewById( R.id.chkresi2 );
        chkresi3 = (CheckBox)findViewById( R.id.chkresi3 );
        chkresi4 = (CheckBox)findViewById( R.id.chkresi4 );
        chkresi5 = (CheckBox)findViewById( R.id.chkresi5 );
        chkresi6 = (CheckBox)findViewById( R.id.chkresi6 );
        chkresi7 = (CheckBox)findViewById( R.id.chkresi7 );

        chktran1 = (CheckBox)findViewById( R.id.chktran1 );
        chktran2 = (CheckBox)findViewById( R.id.chktran2 );
        chktran3 = (CheckBox)findViewById( R.id.chktran3 );
        chktran4 = (CheckBox)findViewById( R.id.chktran4 );
        chktran5 = (CheckBox)findViewById( R.id.chktran5 );
        chktran6 = (CheckBox)findViewById( R.id.chktran6 );
        chktran7 = (CheckBox)findViewById( R.id.chktran7 );

        chkweap1 = (CheckBox)findViewById( R.id.chkweap1 );
        chkweap2 = (CheckBox)findViewById( R.id.chkweap2 );
        chkweap3 = (CheckBox)findViewById( R.id.chkweap3 );
        chkweap4 = (CheckBox)findViewById( R.id.chkweap4 );
        chkweap5 = (CheckBox)findViewById( R.id.chkweap5 );
        chkweap6 = (CheckBox)findViewById( R.id.chkweap6 );

        chkcom1 = (CheckBox)findViewById( R.id.chkcom1 );
        chkcom2 = (CheckBox)findViewById( R.id.chkcom2 );
        chkcom3 = (CheckBox)findViewById( R.id.chkcom3 );
        chkcom4 = (CheckBox)findViewById( R.id.chkcom4 );
        chkcom5 = (CheckBox)findViewById( R.id.chkcom5 );

        Bundle extras=getIntent().getExtras();
        String show =extras.getString("show");

        //for select what to show
        switch (show)
        {
            // A switch on a String compares with equals. Only the matching case makes its list
            // visible and reads its table, and the other three lists are not touched here.
            case "resi_list":
            {
                resi_list.setVisibility(View.VISIBLE);
                // Only the first row of Resi is read. Columns 1 to 4, Apartment to Mansion, tick
                // rows 4 to 7, and columns 5 and 6, the rentals, rows 2 and 3. A checkbox is
                // ticked only when its column holds exactly 1. The boxes start unticked, so any
                // other value leaves them clear.
                c = db.rawQuery("SELECT * FROM Resi",null);
                if (c.moveToFirst())
                {
                    if(c.getInt(1)==1)
                        chkresi4.setChecked(true);
                    if(c.getInt(2)==1)
                        chkresi5.setChecked(true);
                    if(c.getInt(3)==1)
                        chkresi6.setChecked(true);
                    if(c.getInt(4)==1)
                        chkresi7.setChecked(true);
                    if(c.getInt(5)==1)
                        chkresi2.setChecked(true);
                    if(c.getInt(6)==1)
                        chkresi3.setChecked(true);
                }
            }
            break;
            // Transport list. The Trans table column order differs from the row order on screen,
            // hence the mapping below.
            case "tran_list":{
                tran_list.setVisibility(View.VISIBLE);
                // Reads the first Trans row. Columns 1 to 7 are mapped onto the transport
                // checkboxes exactly as written on the lines below; column 7, the small car,
                // ticks row 3.
                c = db.rawQuery("SELECT * FROM Trans",null);
                if (c.moveToFirst())
                {
                    if(c.getInt(1)==1)
                        chktran1.setChecked(true);
                    if(c.getInt(2)==1)
                        chktran2.setChecked(true);
                    if(c.getInt(3)==1)
                        chktran4.setChecked(true);
                    if(c.getInt(4)==1)
                        chktran5.setChecked(true);
                    if(c.getInt(5)==1)
                        chktran6.setChecked(true);
                    if(c.getInt(6)==1)
                        chktran7.setChecked(true);
                    if(c.getInt(7)==1)
                        chktran3.setChecked(true);
                }
            }
            break;
            // Weapon list. Columns 1 to 6 map in order to boxes 1 to 6, the same order as the
            // Knife, Colt, Shotgun, M16, Sheild and TNT columns written in onClick.
            case "weap_list":{
                weap_list.setVisibility(View.VISIBLE);
                c = db.rawQuery("SELECT * FROM Weap",null);
                if (c.moveToFirst())
                {
                    if(c.getInt(1)==1)
                        chkweap1.setChecked(true);
                    if(c.getInt(2)==1)
                        chkweap2.setChecked(true);
                    if(c.getInt(3)==1)
                        chkweap3.setChecked(true);
                    if(c.getInt(4)==1)
                        chkweap4.setChecked(true);
                    if(c.getInt(5)==1)
                        chkweap5.setChecked(true);
                    if(c.getInt(6)==1)
                        chkweap6.setChecked(true);
                }

            }
            break;
            // Company list. Columns 1 to 5 map in order to boxes 1 to 5, matching the Store,
            // Supermarket, Mall, Train and HVillage columns written in onClick.
            case "com_list":{
                com_list.setVisibility(View.VISIBLE);
                c = db.rawQuery("SELECT * FROM Comp",null);
                if (c.moveToFirst())
                {
                    if(c.getInt(1)==1)
                        chkcom1.setChecked(true);
                    if(c.getInt(2)==1)
                        chkcom2.setChecked(true);
                    if(c.getInt(3)==1)
                        chkcom3.setChecked(true);
                    if(c.getInt(4)==1)
                        chkcom4.setChecked(true);
                    if(c.getInt(5)==1)
                        chkcom5.setChecked(true);
                }

            }
            break;
        }
        // Closes whichever cursor the chosen case opened, replacing the Game cursor already closed
        // above.
        c.close();

        back = (Button) findViewById(R.id.ownback);
        // The anonymous listener keeps this button out of the activity's onClick, so the item
        // chain never sees it.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Must run before finish, because onDestroy closes db and SaveValues still needs
                // it. Starting MainActivity and then finishing leaves this screen off the back
                // stack.
                SaveValues();
                startActivity(new Intent(Owning.this,MainActivity.class));
                finish();
            }
        });

    }

    /**
     * Each purchase branch follows the same steps: check the price with >=, vibrate, add a day,
     * deduct, refresh Cash, tick the box, set the flag in row ID 1, record the name and show a
     * toast. When cash is short, only the noEnoughcash toast appears and no state changes.
     */
    @Override
    public void onClick(View v) {
        // The Vibrator service is fetched on every click. vibrate(20) below asks for a 20
        // millisecond buzz as purchase feedback.
        Vibrator vib = (android.os.Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if(v==resi1){

        }
        else if (v==resi2){
            // The >= test lets the exact amount buy. For example, cash 100 buying the basement
            // leaves 0, while cash 99 gets the shortage toast.
            if(cashsint >= 100)
            {
                vib.vibrate(20);
                agedays++;
                cashsint = cashsint - 100;
                Cash.setText(cashsint + "$");
                chkresi2.setChecked(true);
                // Nothing checks whether the item is already owned. A second tap on a ticked row
                // charges the price again, adds another day and rewrites the same '1'.
                db.execSQL("UPDATE Resi SET Rentbase='1'   WHERE ID='1' ;");
                // The last purchase wins, not the most expensive. Buying the Mansion and then the
                // basement leaves resi as "Rent Basement" for SaveValues.
                resi = "Rent Basement";
                Toast.makeText(this, "You now Live in Basement",Toast.LENGTH_SHORT).show();
            }else
            {
                Toast.makeText(Owning.this, R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }

        }
        else if (v==resi3){
            // The rented house costs 500 and sets the Renthouse flag, which onCreate reads back as
            // Resi column 6 into row 3.
            if(cashsint >= 500)
            {
                vib.vibrate(20);
                agedays++;
                cashsint = cashsint - 500;
                Cash.setText(cashsint + "$");
                chkresi3.setChecked(true);
                db.execSQL("UPDATE Resi SET Renthouse='1'   WHERE ID='1' ;");
                resi = "Rent House";
                Toast.makeText(this, "You now Live in House",Toast.LENGTH_SHORT).show();
            }else
            {
                Toast.makeText(Owning.this, R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
        else if (v==resi4){
            // From here on residences are owned, not rented. The Apartment costs 50000 and is Resi
            // column 1, ticking row 4.
            if(cashsint >= 50000)
            {
                vib.vibrate(20);
                agedays++;
                cashsint = cashsint - 50000;
                Cash.setText(cashsint + "$");
                chkresi4.setChecked(true);
                db.execSQL("UPDATE Resi SET Apartment='1'   WHERE ID='1' ;");
                resi = "Apartment";
                Toast.makeText(this, "You now own an Apartment",Toast.LENGTH_SHORT).show();
            }else
            {
                Toast.makeText(Owning.this, R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
        else if (v==resi5){
            // The House costs 150000 and is Resi column 2, ticking row 5.
            if(cashsint >= 150000)
            {
                vib.vibrate(20);
                agedays++;
                cashsint = cashsint - 150000;
                Cash.setText(cashsint + "$");
                chkresi5.setChecked(true);
                db.execSQL("UPDATE Resi SET House='1'   WHERE ID='1' ;");
                resi = "House";
                Toast.makeText(this, "You now own House",Toast.LENGTH_SHORT).show();
            }else
            {
                Toast.makeText(Owning.this, R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
        else if (v==resi6){
            // The Villa costs 500000 and is Resi column 3, ticking row 6.
            if(cashsint >= 500000)
            {
                vib.vibrate(20);
                agedays++;
                cashsint = cashsint - 500000;
                Cash.setText(cashsint + "$");
                chkresi6.setChecked(true);
                db.execSQL("UPDATE Resi SET Villa='1'   WHERE ID='1' ;");
                resi = "Villa";
                Toast.makeText(this, "You now own Villa",Toast.LENGTH_SHORT).show();
            }else
            {
                Toast.makeText(Owning.this, R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
        else if (v==resi7){
            // The Mansion is the dearest residence at 1000000, needing cash of at least one
            // million. It is Resi column 4, ticking row 7.
            if(cashsint >= 1000000)
            {
                vib.vibrate(20);
                agedays++;
                cashsint = cashsint - 1000000;
                Cash.setText(cashsint + "$");
                chkresi7.setChecked(true);
                db.execSQL("UPDATE Resi SET Mansion='1'   WHERE ID='1' ;");
                resi = "Mansion";
                Toast.makeText(this, "You now own Mansion",Toast.LENGTH_SHORT).show();
            }else
            {
                Toast.makeText(Owning.this, R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }else if(v == tran1){
            // Transport purchases start here. Shoes are the cheapest item on this screen at 50,
            // and each transport branch overwrites Trans.
            if(cashsint >= 50)
            {
                vib.vibrate(20);
                agedays++;
                cashsint = cashsint - 50;
                Cash.setText(cashsint + "$");
                chktran1.setChecked(true);
                db.execSQL("UPDATE Trans SET Shoes='1'   WHERE ID='1' ;");
                Trans = "Shoes";
                Toast.makeText(this, "You Now Have Shoes",Toast.LENGTH_SHORT).show();
            }else
            {
                Toast.makeText(Owning.this, R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }else if(v == tran2){
            // The Bicycle costs 350 and is Trans column 2, ticking row 2.
            if(cashsint >= 350)
            {
                vib.vibrate(20);
                agedays++;
                cashsint = cashsint - 350;
                Cash.setText(cashsint + "$");
                chktran2.setChecked(true);
                db.execSQL("UPDATE Trans SET Bicycle='1'   WHERE ID='1' ;");
                Trans = "Bicycle";
                Toast.makeText(this, "You Now Have Bicycle",Toast.LENGTH_SHORT).show();
            }
            else
            {
                Toast.makeText(Owning.this, R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }else if(v == tran3){
            // Row 3 writes the SCar column. onCreate reads that flag from Trans column 7, which is
            // why the small car appears last in the column mapping.
            if(cashsint >= 5000)
            {
                vib.vibrate(20);
                agedays++;
                cashsint = cashsint - 5000;
                Cash.setText(cashsint + "$");
                chktran3.setChecked(true);
                db.execSQL("UPDATE Trans SET SCar='1'   WHERE ID='1' ;");
                Trans = "Small Car";
                Toast.makeText(this, "You Now Have Small Car",Toast.LENGTH_SHORT).show();
            }else
            {
                Toast.makeText(Owning.this, R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }else if(v == tran4){
            // The Car costs 15000 and is Trans column 3, ticking row 4.
            if(cashsint >= 15000)
            {
                vib.vibrate(20);
                agedays++;
                cashsint = cashsint - 15000;
                Cash.setText(cashsint + "$");
                chktran4.setChecked(true);
                db.execSQL("UPDATE Trans SET Car='1'   WHERE ID='1' ;");
                Trans = "Car";
                Toast.makeText(this, "You Now Have Car",Toast.LENGTH_SHORT).show();
            }else
            {
                Toast.makeText(Owning.this, R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }else if(v == tran5){
            // The Truck costs 40000 and is Trans column 4, ticking row 5.
            if(cashsint >= 40000)
            {
                vib.vibrate(20);
                agedays++;
                cashsint = cashsint - 40000;
                Cash.setText(cashsint + "$");
                chktran5.setChecked(true);
                db.execSQL("UPDATE Trans SET Truck='1'   WHERE ID='1' ;");
                Trans = "Truck";
                Toast.makeText(this, "You Now Have Truck",Toast.LENGTH_SHORT).show();
            }else
            {
                Toast.makeText(Owning.this, R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }else if(v == tran6){
            // The Helicopter costs 300000 and is Trans column 5, ticking row 6.
            if(cashsint >= 300000 )
            {
                vib.vibrate(20);
                agedays++;
                cashsint = cashsint - 300000;
                Cash.setText(cashsint + "$");
                chktran6.setChecked(true);
                db.execSQL("UPDATE Trans SET Heli='1'   WHERE ID='1' ;");
                Trans = "Helicopter";
                Toast.makeText(this, "You Now Have Helicopter",Toast.LENGTH_SHORT).show();
            }else
            {
                Toast.makeText(Owning.this, R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }else if(v == tran7){
            // The Plane costs 500000 and is Trans column 6, ticking row 7.
            if(cashsint >= 500000 )
            {
                vib.vibrate(20);
                agedays++;
                cashsint = cashsint - 500000;
                Cash.setText(cashsint + "$");
                chktran7.setChecked(true);
                db.execSQL("UPDATE Trans SET Plane='1'   WHERE ID='1' ;");
                Trans = "Plane";
                Toast.makeText(this, "You Now Have Plane",Toast.LENGTH_SHORT).show();
            }else
            {
                Toast.makeText(Owning.this, R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }else if(v == weap1 ){
            // Weapon purchases set Weap first so the toast can read "You Now Have " plus that
            // name. The Game row does not receive it.
            if(cashsint >= 100 )
            {
                vib.vibrate(20);
                agedays++;
                cashsint = cashsint - 100;
                Cash.setText(cashsint + "$");
                chkweap1.setChecked(true);
                db.execSQL("UPDATE Weap SET Knife='1'   WHERE ID='1' ;");
                Weap = "Knife";
                Toast.makeText(this, "You Now Have "+Weap,Toast.LENGTH_SHORT).show();

            }else
            {
                Toast.makeText(Owning.this, R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }else if(v == weap2 ){
            // The Colt costs 500 and is Weap column 2.
            if(cashsint >= 500 )
            {
                vib.vibrate(20);
                agedays++;
                cashsint = cashsint - 500;
                Cash.setText(cashsint + "$");
                chkweap2.setChecked(true);
                db.execSQL("UPDATE Weap SET Colt='1'   WHERE ID='1' ;");
                Weap = "Colt";
                Toast.makeText(this, "You Now Have "+Weap,Toast.LENGTH_SHORT).show();

            }else
            {
                Toast.makeText(Owning.this, R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }else if(v == weap3 ){
            // The Shotgun costs 1000 and is Weap column 3.
            if(cashsint >= 1000 )
            {
                vib.vibrate(20);
                agedays++;
                cashsint = cashsint - 1000;
                Cash.setText(cashsint + "$");
                chkweap3.setChecked(true);
                db.execSQL("UPDATE Weap SET Shotgun='1'   WHERE ID='1' ;");
                Weap = "Shotgun";
                Toast.makeText(this, "You Now Have "+Weap,Toast.LENGTH_SHORT).show();

            }else
            {
                Toast.makeText(Owning.this, R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }else if(v == weap4 ){
            // The M16 costs 2000 and is Weap column 4.
            if(cashsint >= 2000 )
            {
                vib.vibrate(20);
                agedays++;
                cashsint = cashsint - 2000;
                Cash.setText(cashsint + "$");
                chkweap4.setChecked(true);
                db.execSQL("UPDATE Weap SET M16='1'   WHERE ID='1' ;");
                Weap = "M16";
                Toast.makeText(this, "You Now Have "+Weap,Toast.LENGTH_SHORT).show();

            }else
            {
                Toast.makeText(Owning.this, R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }else if(v == weap5 ){
            // This writes the column spelled Sheild while the displayed name is "Shield". Any
            // schema change must keep the column spelling used here.
            if(cashsint >= 4000 )
            {
                vib.vibrate(20);
                agedays++;
                cashsint = cashsint - 4000;
                Cash.setText(cashsint + "$");
                chkweap5.setChecked(true);
                db.execSQL("UPDATE Weap SET Sheild='1'   WHERE ID='1' ;");
                Weap = "Shield";
                Toast.makeText(this, "You Now Have "+Weap,Toast.LENGTH_SHORT).show();

            }else
            {
                Toast.makeText(Owning.this, R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }else if(v == weap6 ){
            // TNT is the dearest weapon at 10000 and is Weap column 6.
            if(cashsint >= 10000 )
            {
                vib.vibrate(20);
                agedays++;
                cashsint = cashsint - 10000;
                Cash.setText(cashsint + "$");
                chkweap6.setChecked(true);
                db.execSQL("UPDATE Weap SET TNT='1'   WHERE ID='1' ;");
                Weap = "TNT";
                Toast.makeText(this, "You Now Have "+Weap,Toast.LENGTH_SHORT).show();

            }else
            {
                Toast.makeText(Owning.this, R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }else if(v == comp1){
            // Company purchases set Comp, which is both the toast text and the value SaveValues
            // writes to Game.
            if(cashsint >= 60000)
            {
                vib.vibrate(20);
                agedays++;
                cashsint = cashsint - 60000;
                Cash.setText(cashsint + "$");
                chkcom1.setChecked(true);
                db.execSQL("UPDATE Comp SET Store='1'   WHERE ID='1' ;");
                Comp = "Store";
                Toast.makeText(this, "You Now Have "+Comp,Toast.LENGTH_SHORT).show();

            }else
            {
                Toast.makeText(Owning.this, R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }else if(v == comp2){
            // The Supermarket costs 100000 and is Comp column 2.
            if(cashsint >= 100000)
            {
                vib.vibrate(20);
                agedays++;
                cashsint = cashsint - 100000;
                Cash.setText(cashsint + "$");
                chkcom2.setChecked(true);
                db.execSQL("UPDATE Comp SET Supermarket='1'   WHERE ID='1' ;");
                Comp = "Supermarket";
                Toast.makeText(this, "You Now Have "+Comp,Toast.LENGTH_SHORT).show();

            }else
            {
                Toast.makeText(Owning.this, R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }else if(v == comp3){
            // The Mall costs 200000 and is Comp column 3.
            if(cashsint >= 200000)
            {
                vib.vibrate(20);
                agedays++;
                cashsint = cashsint - 200000;
                Cash.setText(cashsint + "$");
                chkcom3.setChecked(true);
                db.execSQL("UPDATE Comp SET Mall='1'   WHERE ID='1' ;");
                Comp = "Mall";
                Toast.makeText(this, "You Now Have "+Comp,Toast.LENGTH_SHORT).show();

            }else
            {
                Toast.makeText(Owning.this, R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }else if(v == comp4){
            // The Train costs 250000 and is Comp column 4.
            if(cashsint >= 250000)
            {
                vib.vibrate(20);
                agedays++;
                cashsint = cashsint - 250000;
                Cash.setText(cashsint + "$");
                chkcom4.setChecked(true);
                db.execSQL("UPDATE Comp SET Train='1'   WHERE ID='1' ;");
                Comp = "Train";
                Toast.makeText(this, "You Now Have "+Comp,Toast.LENGTH_SHORT).show();

            }else
            {
                Toast.makeText(Owning.this, R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }else if(v == comp5){
            // HVillage is the dearest company at 1000000. Its toast shows the name as it stands,
            // "HVillage".
            if(cashsint >= 1000000)
            {
                vib.vibrate(20);
                agedays++;
                cashsint = cashsint - 1000000;
                Cash.setText(cashsint + "$");
                chkcom5.setChecked(true);
                db.execSQL("UPDATE Comp SET HVillage='1'   WHERE ID='1' ;");
                Comp = "HVillage";
                Toast.makeText(this, "You Now Have "+Comp,Toast.LENGTH_SHORT).show();

            }else
            {
                Toast.makeText(Owning.this, R.string.noEnoughcash,Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The empty override does not call super, so the system back key does nothing. Leaving
     * therefore always goes through the back button, which saves first.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Folds whole years out of the day counter before writing, so the stored AgeDays stays below
     * 365. For example, agedays 400 gives calcyears 1, agedays 35, and AgeYears goes up by one. It
     * writes only when the Game table has at least one row. Residence, Trans and Comp take the
     * last item bought during this visit, and keep what the Game row held when nothing of that
     * kind was bought here. Weap is not written by this method.
     */
    private void SaveValues() {
        // Integer division drops the remainder. For example, agedays 729 gives calcyears 1, and
        // agedays 364 gives 0 with nothing folded.
        int calcyears = (agedays / 365);
        agedays -= (365*calcyears);
        Cursor c;
        // The cursor only tests that Game has a row. Its contents are not read, and the update
        // targets ID 1, the same row the item tables use.
        c = db.rawQuery("SELECT * FROM Game ", null);
        if (c.moveToFirst()) {

            // All values are spliced into the SQL text inside single quotes. A name containing a
            // quote would therefore change the statement text.
            db.execSQL("UPDATE Game SET Cash=     '" + cashsint +
                    "',AgeYears=      '" + (ageyears + calcyears) +
                    "',AgeDays=  '" + agedays +
                    "',Residence='" + resi +
                    "',Trans='" + Trans +
                    "',Comp='" + Comp+
                    "'WHERE ID='1' ;");
        }
        // Closed whether or not the update ran.
        c.close();
    }

    /**
     * Closes the connection shared by every method. Nothing may touch db after this, which is why
     * the back button saves before finish.
     */
    @Override
    protected void onDestroy() {
        db.close();
        super.onDestroy();
    }
}
