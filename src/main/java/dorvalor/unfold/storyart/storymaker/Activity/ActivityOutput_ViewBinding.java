/*
 * Connects the output layout to ActivityOutput. It stores the image view in the activity's
 * Imgoutput field and attaches one click listener to each button: back, share, save, and the three
 * app-specific shares. Each listener gets both this binding and the activity. Every lookup is
 * required, so a missing view throws while binding. unbind does nothing.
 */
package dorvalor.unfold.storyart.storymaker.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import dorvalor.unfold.storyart.storymaker.R;

import app.editor.listeners.OutputCallbackClickListener;
import app.editor.listeners.OutputShareClickListener;
import app.editor.listeners.OutputSaveClickListener;
import app.editor.listeners.OutputWhatsAppClickListener;
import app.editor.listeners.OutputFacebookClickListener;
import app.editor.listeners.OutputInstagramClickListener;

public class ActivityOutput_ViewBinding implements Unbinder {
    public ActivityOutput_ViewBinding(ActivityOutput activityOutput, View view) {

        // The back view is looked up once, type-checked as a RelativeLayout, and then given its
        // listener. The typed reference itself is not stored anywhere.
        View backView = Utils.findRequiredView(view, R.id.rl_back, "field 'Imgback' and method 'callonback'");
        RelativeLayout Imgback = Utils.castView(backView, R.id.rl_back, "field 'Imgback'", RelativeLayout.class);
        backView.setOnClickListener(new OutputCallbackClickListener(this,activityOutput));
        
        
		// This must be set before ActivityOutput.onCreate loads the image, which is why binding
		// runs right after setContentView.
		activityOutput.Imgoutput = Utils.findRequiredViewAsType(view, R.id.Imgoutput, "field 'Imgoutput'", ImageView.class);
        // The description strings name the activity methods these listeners stand for: Imgshare,
        // saveBitmap, callwhtup, callfb and callinsta.
        Utils.findRequiredView(view, R.id.shareBtn, "method 'Imgshare'").setOnClickListener(new OutputShareClickListener(this,activityOutput));
        Utils.findRequiredView(view, R.id.download_btn, "method 'saveBitmap'").setOnClickListener(new OutputSaveClickListener(this,activityOutput));
                
        Utils.findRequiredView(view,  R.id.btnWhatsapp, "method 'callwhtup'").setOnClickListener(new OutputWhatsAppClickListener(this,activityOutput));
        Utils.findRequiredView(view,  R.id.btnFacebook, "method 'callfb'").setOnClickListener(new OutputFacebookClickListener(this,activityOutput));
        Utils.findRequiredView(view,  R.id.btnInsta, "method 'callinsta'").setOnClickListener(new OutputInstagramClickListener(this,activityOutput));
    }

    @Override
    public void unbind() {
    }
}
