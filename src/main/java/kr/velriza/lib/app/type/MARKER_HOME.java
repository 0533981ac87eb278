/*
 * Maps three status constants to home map-icon drawables in reversed order (STTUS_7010 to home_03,
 * STTUS_7030 to home_01), read through getResource.
 */
package kr.velriza.lib.app.type;

import kr.velriza.lib.app.R;

public enum MARKER_HOME {
    STTUS_7010(R.drawable.map_ico_home_03)
    ,STTUS_7020(R.drawable.map_ico_home_02)
    ,STTUS_7030(R.drawable.map_ico_home_01)
    ;

    private int rscId;

    private MARKER_HOME(int id) {
        this.rscId = id;
    }

    public int getResource() {
        return rscId;
    }
}
