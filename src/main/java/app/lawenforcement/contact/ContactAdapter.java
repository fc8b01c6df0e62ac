/*
 * Expandable list adapter that shows departments as groups and their users as children, both
 * looked up by position in the contacts list. Group rows show the department name and an arrow
 * that flips with the expanded state; child rows show the user name. Rows are recycled through
 * convertView, and setContacts replaces the list and refreshes the widget.
 */
package app.lawenforcement.contact;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.entry.ContactBean;

import app.lawenforcement.listener.ViewPositionCallback;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends BaseExpandableListAdapter {
    
    /**
     * Starts empty, so both counts are 0 before setContacts. setContacts keeps the caller's list
     * object itself, and passing null makes getGroupCount throw.
     */
    private List<ContactBean> contacts = new ArrayList<>();
    private ViewPositionCallback deleteListener = null;
    
    private Context context;
    
    public ContactAdapter(Context context) {
        this.context = context;
    }
    
    /**
     * Both getters return the live list, so changes made through it show only after
     * notifyDataSetChanged.
     */
    public List<ContactBean> getContacts() {
        return contacts;
    }

    public List<ContactBean> getContactList() {
        return contacts;
    }

    public ViewPositionCallback getDeleteListener() {
        return deleteListener;
    }
    
    public void setContacts(List<ContactBean> contacts) {
        this.contacts = contacts;
        notifyDataSetChanged();
    }
    
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return contacts.get(groupPosition).getUserList().get(childPosition);
    }
    
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is its position within the group, so children of different groups share
        // ids; for example, the first child of every group has id 0.
        return childPosition;
    }
    
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A view is inflated only when no recycled row is supplied; a recycled row gets its
            // text reset below, so stale names never show.
            convertView = View.inflate(context, R.layout.constact_second_item, null);
        }
        ContactBean.UserBean childBean = contacts.get(groupPosition).getUserList().get(childPosition);
        TextView child = convertView.findViewById(R.id.iv_child);
        child.setText(childBean.getUserName());
        return convertView;
    }
    
    @Override
    public int getChildrenCount(int groupPosition) {
        // A department with an empty user list has no children; a null user list makes this throw.
        return contacts.get(groupPosition).getUserList().size();
    }
    
    @Override
    public Object getGroup(int groupPosition) {
        return contacts.get(groupPosition);
    }
    
    @Override
    public int getGroupCount() {
        return contacts.size();
    }
    
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }
    
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.constact_first_item, null);
        }
        TextView group = convertView.findViewById(R.id.tv_group);
        ImageView imageView = convertView.findViewById(R.id.iv_group);
        group.setText(contacts.get(groupPosition).getDeptName());
        // The icon follows the expanded state passed in, so a recycled row never keeps the
        // previous group's arrow.
        if (isExpanded) {
            imageView.setImageResource(R.mipmap.icon_jiantou_up);
        } else {
            imageView.setImageResource(R.mipmap.icon_tongxunlu_jiantou);
        }
        return convertView;
    }
    
    public void setOnClickDeleteListener(ViewPositionCallback deleteListener) {
        this.deleteListener = deleteListener;
    }
    
    @Override
    public boolean hasStableIds() {
        return true;
    }
    
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
