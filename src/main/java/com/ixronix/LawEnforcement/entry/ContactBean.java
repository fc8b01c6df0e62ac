/*
 * A serialisable department that holds its users as nested beans; neither class has setters, so
 * code can only read their fields.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.List;

/**
 * A department of the address book with its users.
 */
public class ContactBean implements Serializable {
    private String deptName;
    private List<UserBean> userList;

    public String getDeptName() {
        return deptName;
    }

    public List<UserBean> getUserList() {
        return userList;
    }

    /**
     * Static nested, so a user can be created and serialised without a ContactBean instance;
     * serialising a department serialises each of its users with it.
     */
    public static class UserBean implements Serializable {
        private String userId;
        private String userName;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }
    }
}
