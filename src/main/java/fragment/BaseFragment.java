/*
 * Keeps the Bundle passed to setArguments in a public field, so subclasses can read it directly;
 * the field is null until setArguments is called on this instance.
 */
package fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A Fragment whose arguments its subclasses read as the field {@code arguments}.
 */
public class BaseFragment extends Fragment {
    public Bundle arguments;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        arguments = args;
    }
}
