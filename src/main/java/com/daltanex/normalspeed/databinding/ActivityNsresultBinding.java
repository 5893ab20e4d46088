/*
 * Gives typed references to the views of the activity_nsresult layout, each looked up once by id
 * in the constructor. The layout declares no variables or observables. So every binding hook
 * reports no work: no field changes, no accepted variables, nothing pending and nothing to
 * execute.
 */
package com.daltanex.normalspeed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltanex.normalspeed.R;

/**
 * Binding of activity_nsresult, as the data binding compiler would generate it (the layout has no
 * variables).
 */
public final class ActivityNsresultBinding extends ViewDataBinding {

    public final View nsFinishView;
    public final TextView nsStatusTextView;
    public final ImageView nsStatusImageView;
    public final View networkCheckBtn;
    public final View internetContain;
    public final View videoContain;
    public final View nsServerContain;
    public final ImageView nsServerImageView;
    public final TextView nsServerNameView;

    public ActivityNsresultBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observed local fields. Zero matches the onFieldChange
        // below, which never reports a change.
        super(bindingComponent, root, 0);
        nsFinishView = root.findViewById(R.id.nsFinishView);
        nsStatusTextView = root.findViewById(R.id.nsStatusTextView);
        nsStatusImageView = root.findViewById(R.id.nsStatusImageView);
        networkCheckBtn = root.findViewById(R.id.networkCheckBtn);
        internetContain = root.findViewById(R.id.internetContain);
        videoContain = root.findViewById(R.id.videoContain);
        nsServerContain = root.findViewById(R.id.nsServerContain);
        nsServerImageView = root.findViewById(R.id.nsServerImageView);
        nsServerNameView = root.findViewById(R.id.nsServerNameView);
        // Tags the root with this binding so the data binding library can find this instance from
        // the root view.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this layout has no variable with that id.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
