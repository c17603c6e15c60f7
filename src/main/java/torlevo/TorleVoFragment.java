/*
 * Lists the job checkpoints of one status, visited or upcoming, as chosen by the pointStatus
 * argument. When the view is ready, the fragment sets the title, attaches a list adapter and
 * observes the job detail state held in the activity's TooltipViewModel. Each successful update is
 * filtered to checkpoints whose status id matches and handed to the adapter, while an error goes
 * to handleError. Without arguments the view is left empty.
 */
package torlevo;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fleet.express.R;

import adapter.JobCheckPointAdapter;
import network.Resource;
import databinding.FragmentJobCheckpointsBinding;
import app.ui.BaseBindingFragment2;
import app.viewmodel.TooltipViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import welratec.trakzee.models.TorleVoData;
import welratec.trakzee.models.JobData;
import welratec.trakzee.models.JobDetailBean;

public final class TorleVoFragment extends BaseBindingFragment2<FragmentJobCheckpointsBinding> {
    @Override
    protected String getScreenName() {
        return "job_check_point";
    }

    public TorleVoFragment() {
        super(Inflater.INSTANCE);
    }

    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Defaults to 0 when absent. Only 1 selects the visited title and any other value the
            // upcoming one, and the same value filters the checkpoints.
            int pointStatus = bundle.getInt("pointStatus", 0);
            String string = getString(pointStatus == 1 ? R.string.visited : R.string.upcoming);
            Intrinsics.checkNotNullExpressionValue(string, "if (pointStatus == Const\u2026String(R.string.upcoming)");
            setTitle(string);
            ((FragmentJobCheckpointsBinding) getBinding()).rvCheckPoints.setLayoutManager(new LinearLayoutManager(requireActivity()));
            JobCheckPointAdapter adapter = new JobCheckPointAdapter();
            ((FragmentJobCheckpointsBinding) getBinding()).rvCheckPoints.setAdapter(adapter);
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            ((TooltipViewModel) new ViewModelProvider(activity).get(TooltipViewModel.class)).getJobDetailBeanState().observe(getViewLifecycleOwner(), resource -> onJobDetailChanged(this, adapter, pointStatus, resource));
        }
    }

    private static final void onJobDetailChanged(TorleVoFragment this$0, JobCheckPointAdapter $adapter, int $pointStatus, Resource resource) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($adapter, "$adapter");
        // States other than Success and Error, and a Success without job data, leave the list as
        // it is.
        if (resource instanceof Resource.Success) {
            JobData jobData = ((JobDetailBean) ((Resource.Success) resource).getData()).getJobData();
            if (jobData != null) {
                Iterable<TorleVoData> torleVoData = jobData.getTorleVoData();
                ArrayList<TorleVoData> arrayList2 = new ArrayList<>();
                for (TorleVoData checkPoint : torleVoData) {
                    if (checkPoint.getPointStatusId() == $pointStatus) {
                        arrayList2.add(checkPoint);
                    }
                }
                // Passes the checkpoints, filtered afresh for each update, together with the job's
                // ETA-required value.
                $adapter.setItems(jobData.getJobPointEtaRequired(), arrayList2);
            }
        } else if (resource instanceof Resource.Error) {
            this$0.handleError();
        }
    }
}
