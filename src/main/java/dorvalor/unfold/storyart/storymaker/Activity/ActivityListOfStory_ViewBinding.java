/*
 * Connects the layout to ActivityListOfStory. It looks up required views in the inflated root,
 * stores the four RecyclerViews in the activity's fields, and attaches click listeners to the
 * category buttons. Each listener gets both this binding and the activity. A missing view makes
 * the lookup throw while binding, so layout mistakes show up at once. unbind does nothing, so the
 * activity's fields keep their views after unbinding.
 */
package dorvalor.unfold.storyart.storymaker.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import dorvalor.unfold.storyart.storymaker.R;

import app.editor.listeners.SingleViewClickListener;
import app.editor.listeners.SimpleSingleClickListener;
import app.editor.listeners.SimpleFrameClickListener;
import app.editor.listeners.CollageClickListener;

public class ActivityListOfStory_ViewBinding implements Unbinder {
    public ActivityListOfStory_ViewBinding(ActivityListOfStory activity,final View view) {
        // These fields must be set before the activity calls setupRecyclerViews, which uses them
        // right away.
        activity.RvCatlist1 = Utils.findRequiredViewAsType(view, R.id.RvCatlist1, "field 'RvCatlist1'", RecyclerView.class);
        activity.RvCatlist2 = Utils.findRequiredViewAsType(view, R.id.RvCatlist2, "field 'RvCatlist2'", RecyclerView.class);
        activity.RvCatlist3 = Utils.findRequiredViewAsType(view, R.id.RvCatlist3, "field 'RvCatlist3'", RecyclerView.class);
        activity.RvCatlist4 = Utils.findRequiredViewAsType(view, R.id.RvCatlist4, "field 'RvCatlist4'", RecyclerView.class);

        // Looked up only so that a missing view fails at bind time
        TextView btncollage = Utils.findRequiredViewAsType(view, R.id.btncollage, "field 'btncollage'", TextView.class);
        TextView btnlife = Utils.findRequiredViewAsType(view, R.id.btn_life, "field 'btnlife'", TextView.class);
        TextView btnsingle = Utils.findRequiredViewAsType(view, R.id.btn_single, "field 'btnsingle'", TextView.class);
        TextView btnSimple = Utils.findRequiredViewAsType(view, R.id.btnSimple, "field 'btnSimple'", TextView.class);

        // The view is fetched once and then cast. This makes the type check and the click listener
        // apply to the same instance.
        View singleViewTarget = Utils.findRequiredView(view, R.id.btn_single_view, "field 'singleview' and method 'singleview'");
        TextView singleview = Utils.castView(singleViewTarget, R.id.btn_single_view, "field 'singleview'", TextView.class);
        singleViewTarget.setOnClickListener(new SingleViewClickListener(this,activity));
        // Only the click listener is kept. The method name in the description string only appears
        // in the error message if the view is missing.
        Utils.findRequiredView(view, R.id.button_single_simple, "method 'callsinglesimple'").setOnClickListener(new SimpleSingleClickListener(this,activity));

        // Each listener receives the binding and the activity. The description strings name the
        // matching activity methods: Simpleframe and callcollage.
        Utils.findRequiredView(view, R.id.Simpleframe, "method 'Simpleframe'").setOnClickListener(new SimpleFrameClickListener(this,activity));
        Utils.findRequiredView(view, R.id.callcollage, "method 'callcollage'").setOnClickListener(new CollageClickListener(this,activity));
    }

    @Override
    public void unbind() {
    }
}
