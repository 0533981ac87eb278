/*
 * Carries a list of OrgnztUser entries in an HCallResp; the setter keeps the caller's list
 * reference, and the getter returns that list, or null when it was never set.
 */
package kr.lantevo.mrhst.api.resp.user;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.user.OrgnztUser;

public class GetOrgnztUserListResp extends HCallResp {
    private static final long serialVersionUID = -1L;

    private List<OrgnztUser> users;

    public List<OrgnztUser> getUsers() {
        return users;
    }

    public void setUsers(List<OrgnztUser> users) {
        this.users = users;
    }


}
