/*
 * Base fragment that inflates the layout a subclass names, binds its ButterKnife fields, then
 * hands over to initEventAndData. The order matters: views are bound in onViewCreated, before
 * onActivityCreated calls the subclass, so the subclass can use its bound fields and mContext
 * there.
 */
package cn.weldarex.busmanager.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class SimpleFragment extends Fragment {
    protected Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false because the fragment manager adds the returned view to container itself.
        return inflater.inflate(getLayout(), container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mContext stays null until the view exists, so don't use it in onCreateView.
        mContext = getContext();
        ButterKnife.bind(this,view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initEventAndData(savedInstanceState);
    }

    public abstract int getLayout();

    public abstract void initEventAndData(Bundle savedInstanceState);
}
