/*
 * Lists four kinds of property, and a tap on any of them opens the Owning activity with the "show"
 * extra set to resi_list, tran_list, weap_list or com_list to choose the list shown. A single
 * Intent is shared by the four listeners. Each tap overwrites the extra before starting, so the
 * value sent matches the area tapped.
 */
package com.syvedex.purposegame;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class OwnFragment extends Fragment {

    private static final String TAG = "OwnFragment";
    LinearLayout resi_list, tran_list, weap_list, com_list;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.own, container, false);


        // Built once per view; the extra it carries is replaced on each tap and never cleared.
        final Intent intent = new Intent(getContext(), Owning.class);
        resi_list = (LinearLayout) view.findViewById(R.id.resi_list);

        resi_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each value sent is the same as the layout id of the area that sends it.
                intent.putExtra("show", "resi_list");
                startActivity(intent);
            }
        });


        tran_list = (LinearLayout) view.findViewById(R.id.tran_list);
        tran_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                intent.putExtra("show", "tran_list");
                startActivity(intent);
            }
        });
        weap_list = (LinearLayout) view.findViewById(R.id.weap_list);
        weap_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                intent.putExtra("show", "weap_list");
                startActivity(intent);
            }
        });
        com_list = (LinearLayout) view.findViewById(R.id.com_list);
        com_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                intent.putExtra("show", "com_list");
                startActivity(intent);
            }
        });


        return view;
    }
}
