package cn.weldarex.busmanager.ui.carmanager.handle.edit;

import android.content.Context;

import cn.weldarex.busmanager.ui.carmanager.reporting.edit.CarReportingEditAdapter;

/**
 * The cars of a disposal request: plate and colour per row, with the same confirmed row delete
 * (setDelete) as the holiday report's car list.
 */
public class HandleCarManagerAdapter extends CarReportingEditAdapter {

    public HandleCarManagerAdapter(Context context) {
        super(context);
    }
}
