/*
 * Shows every stored innovation by name in a list sorted by the innovations' natural order, and
 * opens the exhibitor detail screen for the company behind a tapped entry. The name list given to
 * the adapter is built in the same order as innovations, so a tapped row's position indexes
 * straight into innovations.
 */
package com.brisabex.standard.ui.innovation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.Innovation;
import com.brisabex.standard.ui.base.BaseFragment;
import com.brisabex.standard.ui.base.SubCategoryAdapter;
import com.brisabex.standard.ui.exhibitor.ExhibitorDetailFragment;

import java.util.ArrayList;
import java.util.Collections;

public class InnovationShowFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View mainView = inflater.inflate(R.layout.fragment_innovation_show, container, false);
        ((TextView) mainView.findViewById(R.id.title)).setText(getActivityTitle());
        // Declared final so the click listener below can read it. The listener relies on this list
        // keeping the sorted order that was used to fill adapterList.
        final ArrayList<Innovation> innovations = (ArrayList<Innovation>) daoSession.getInnovationDao().loadAll();
        Collections.sort(innovations);
        ArrayList<String> adapterList = new ArrayList<>();
        for (Innovation innovation:innovations){
            adapterList.add(innovation.getName());
        }
        final SubCategoryAdapter subCategoryAdapter = new SubCategoryAdapter(getContext(),colorScheme,adapterList);
        ListView innovationListView = mainView.findViewById(R.id.innovation_product_list);

        innovationListView.setAdapter(subCategoryAdapter);

        innovationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String exhibitingCompanyId = innovations.get(position).getExhibitingCompanyId();
                // Navigation happens only when the linked company has a row in the local database.
                // A tap on an innovation whose company id has no stored row does nothing.
                if(daoSession.getExhibitingCompanyDao().load(exhibitingCompanyId)!=null) {
                    switchFragment(ExhibitorDetailFragment.newInstance(exhibitingCompanyId, false));
                }
            }
        });

        return mainView;
    }
}
