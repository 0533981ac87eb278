/*
 * Maps three status constants to driver map-icon drawables in reversed order (STTUS_7010 to
 * pilot_03, STTUS_7030 to pilot_01), read through getResource.
 */
package kr.velriza.lib.app.type;

import kr.velriza.lib.app.R;

public enum MARKER_DRIVER {
    STTUS_7010(R.drawable.map_ico_pilot_03)
    ,STTUS_7020(R.drawable.map_ico_pilot_02)
    ,STTUS_7030(R.drawable.map_ico_pilot_01)
    ;

    private int rscId;

    private MARKER_DRIVER(int id) {
        this.rscId = id;
    }

    public int getResource() {
        return rscId;
    }
}
