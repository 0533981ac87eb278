/*
 * Maps three status constants to flag map-icon drawables in reversed order (STTUS_7010 to flag_03,
 * STTUS_7030 to flag_01), read through getResource.
 */
package kr.velriza.lib.app.type;

import kr.velriza.lib.app.R;

public enum MARKER_SHOP {
    STTUS_7010(R.drawable.map_ico_flag_03)
    ,STTUS_7020(R.drawable.map_ico_flag_02)
    ,STTUS_7030(R.drawable.map_ico_flag_01)
    ;

    private int rscId;

    private MARKER_SHOP(int id) {
        this.rscId = id;
    }

    public int getResource() {
        return rscId;
    }
}
