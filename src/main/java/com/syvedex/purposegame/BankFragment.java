/*
 * Shows the player's cash and bank balance and moves whole amounts between them, writing both back
 * to the Game table. onCreateView opens the database and reads the Cash and BCridet columns of the
 * first Game row into cashsint and bcridet. It then wires three buttons that change those two
 * fields. The open button moves a fixed 1000 from cash into an empty account, while deposit and
 * withdraw move the amount typed in value. After any accepted change both fields are saved to the
 * row with ID 1, the labels are refreshed, and MainActivity is started while the hosting activity
 * finishes.
 */
package com.syvedex.purposegame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class BankFragment extends Fragment {
    private static final String TAG = "BankFragment";
    /**
     * Opened in onCreateView and closed in onDestroyView; all three click handlers write through
     * it in between.
     */
    public SQLiteDatabase db;


    TextView Cash, BCridet;
    Button dep, with,create;
    EditText value;

    /**
     * In-memory copies of the row's BCridet and Cash values. Each handler changes these first and
     * then writes both back, so they must match the stored row before any click.
     */
    double bcridet;
    Long cashsint;

    @SuppressLint("WrongConstant")
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bank, container, false);



        final Vibrator vib = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);

        Cash = (TextView) view.findViewById(R.id.bankCash);
        BCridet = (TextView) view.findViewById(R.id.bankCridet);

        db = getContext().openOrCreateDatabase("DATABASE", Context.MODE_APPEND, null);


        // Game columns by position are ID 0, Name 1, Age 2, AgeYears 3, AgeDays 4, Cash 5 and
        // BCridet 6, so indices 5 and 6 read cash and balance. The loop body runs at most once and
        // takes only the first row.
        Cursor cursor = db.rawQuery("SELECT * FROM Game", null);
        while (cursor.moveToFirst()) {
            cashsint = cursor.getLong(5);
            bcridet = cursor.getDouble(6);
            break;
        }
        cursor.close();


        // A double prints with a decimal part, so a balance of 1000 shows as 1000.0$ while cash
        // shows 1000$.
        Cash.setText(cashsint+"$");
        BCridet.setText(bcridet+"$");
        dep = (Button) view.findViewById(R.id.dep);
        with = (Button) view.findViewById(R.id.wihdrow);
        create = (Button) view.findViewById(R.id.create);
        value = (EditText) view.findViewById(R.id.cridetVal);

        final Intent intent = new Intent(getContext(), MainActivity.class);

        // A zero balance is treated as no account yet: the open button is shown and the amount
        // field is locked until an account is opened.
        if(bcridet==0){
            create.setVisibility(View.VISIBLE);
            value.setEnabled(false);
        }

        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening costs 1000 from cash, moved into the balance: with 1500 cash the result
                // is 500$ cash and 1000.0$ balance. Below 1000 only a message is shown and nothing
                // changes.
                if (cashsint < 1000) {
                    Toast.makeText(getContext(), R.string.initialVal, Toast.LENGTH_SHORT).show();
                } else {
                    cashsint = cashsint - 1000;
                    bcridet = bcridet + 1000;
                    create.setVisibility(View.GONE);
                    value.setEnabled(true);
                    // Both values are written as quoted text into the row with ID 1, the player
                    // row that the info screen inserts into the first empty table.
                    db.execSQL("UPDATE Game SET Cash=     '" + cashsint + "',BCridet=     '" + bcridet + "'WHERE ID='1' ;");
                    Cash.setText(cashsint+"$");
                    BCridet.setText(bcridet+"$");
                    // Starting MainActivity and finishing the current activity rebuilds the
                    // screens from the saved row rather than from the fields held here.
                    startActivity(intent);
                    ((Activity) getContext()).finish();

                }

            }
        });

        dep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vib.vibrate(20);
                // An empty field, or text that is not a whole number, does nothing.
                if (value.getText().toString().matches("\\d+")){
                    // Cash is compared and reduced as a whole number, and the balance is raised by
                    // the same amount as a double. With 300 cash and a 1000.0 balance, typing 200
                    // leaves 100$ cash and 1200.0$ balance.
                    if (cashsint >= Long.parseLong(value.getText().toString())) {
                        cashsint = cashsint - Long.parseLong(value.getText().toString());
                        bcridet = bcridet + Double.parseDouble(value.getText().toString());

                        db.execSQL("UPDATE Game SET Cash=     '" + cashsint + "',BCridet=     '" + bcridet + "'WHERE ID='1' ;");
                        Cash.setText(cashsint+"$");
                        BCridet.setText(bcridet+"$");
                        startActivity(intent);
                        ((Activity) getContext()).finish();
                    } else {
                        Toast.makeText(getContext(), "No Enough Value", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        with.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vib.vibrate(20);
                if (value.getText().toString().matches("\\d+")) {


                    // Only whole amounts reach here, as cash is whole; the balance may hold
                    // decimals.
                    if (bcridet >= Double.parseDouble(value.getText().toString())) {
                        // Withdrawing reverses a deposit: with a 1200.0 balance and 500 cash,
                        // typing 200 gives 700$ cash and 1000.0$ balance. A balance brought to
                        // exactly 0 makes the open button appear again the next time the view is
                        // built.
                        cashsint = cashsint + Long.parseLong(value.getText().toString());
                        bcridet = bcridet - Double.parseDouble(value.getText().toString());

                        db.execSQL("UPDATE Game SET Cash=     '" + cashsint + "',BCridet=     '" + bcridet + "'WHERE ID='1' ;");
                        Cash.setText(cashsint+"$");
                        BCridet.setText(bcridet+"$");
                        startActivity(intent);
                        ((Activity) getContext()).finish();

                    } else {
                        Toast.makeText(getContext(), "No Enough Value", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // Closes the handle opened in onCreateView, so each new view opens its own.
        db.close();
        super.onDestroyView();
    }
}
