/*
 * Carries a list of building Addr entries on top of HCallResp; callers either replace the whole
 * list with the setter or append entries one at a time.
 */
package kr.lantevo.mrhst.api.resp.mrhst;

import java.util.ArrayList;
import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.mrhst.Addr;

public class GetBuildingListResp extends HCallResp{
    private static final long serialVersionUID = -1L;

    private List<Addr> buldings;

    public List<Addr> getBuldings() {
        return buldings;
    }

    public void setBuldings(List<Addr> buldings) {
        this.buldings = buldings;
    }

    public void addBuldings(Addr building) {
        // The list is created on the first add, so getBuldings returns null when nothing was ever
        // added or set.
        if (buldings == null) buldings = new ArrayList<Addr>();

        buldings.add(building);
    }
}
