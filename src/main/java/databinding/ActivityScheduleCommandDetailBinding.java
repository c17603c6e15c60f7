/*
 * Binds activity_schedule_command_detail to typed fields. inflate builds the layout with no parent
 * and passes the root to the constructor, which looks up the toolbar, the report-detail fields,
 * the radio button, the add-condition button and the conditions RecyclerView once each by id.
 * getRoot returns the root for the caller to set as content.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.fleet.express.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/** The schedule command form: company, device type, objects, command, schedule and conditions. */
public final class ActivityScheduleCommandDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ReportDetailTextView rdTvCompany;

    @NonNull
    public final ReportDetailTextView rdTvDeviceType;

    @NonNull
    public final ReportDetailTextView rdTvObject;

    @NonNull
    public final ReportDetailRadioButton rdRbSmsGprs;

    @NonNull
    public final ReportDetailTextView rdTvCommand;

    @NonNull
    public final ReportDetailEditText rdEtMessage;

    @NonNull
    public final ReportDetailTextView rdTvScheduleFor;

    @NonNull
    public final ReportDetailTextView rdTvValidity;

    @NonNull
    public final ReportDetailTextView rdTvExecutionTime;

    @NonNull
    public final ReportDetailTextView rdTvExecutionHour;

    @NonNull
    public final ReportDetailTextView rdTvExecutionDay;

    @NonNull
    public final Button btnAddCondition;

    @NonNull
    public final RecyclerView rvCondition;

    private ActivityScheduleCommandDetailBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Every lookup relies on the layout holding the id with the declared type; a missing id
        // leaves that field null, and a mismatched type fails at this assignment.
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.rdTvCompany = rootView.findViewById(R.id.rdTvCompany);
        this.rdTvDeviceType = rootView.findViewById(R.id.rdTvDeviceType);
        this.rdTvObject = rootView.findViewById(R.id.rdTvObject);
        // rdRbSmsGprs is a single bound view; this binding does not read which option it holds.
        this.rdRbSmsGprs = rootView.findViewById(R.id.rdRbSmsGprs);
        this.rdTvCommand = rootView.findViewById(R.id.rdTvCommand);
        this.rdEtMessage = rootView.findViewById(R.id.rdEtMessage);
        this.rdTvScheduleFor = rootView.findViewById(R.id.rdTvScheduleFor);
        this.rdTvValidity = rootView.findViewById(R.id.rdTvValidity);
        this.rdTvExecutionTime = rootView.findViewById(R.id.rdTvExecutionTime);
        this.rdTvExecutionHour = rootView.findViewById(R.id.rdTvExecutionHour);
        this.rdTvExecutionDay = rootView.findViewById(R.id.rdTvExecutionDay);
        this.btnAddCondition = rootView.findViewById(R.id.btnAddCondition);
        this.rvCondition = rootView.findViewById(R.id.rvCondition);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScheduleCommandDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes do not become layout params,
        // and the root must be a LinearLayout for the cast.
        return new ActivityScheduleCommandDetailBinding((LinearLayout) inflater.inflate(R.layout.activity_schedule_command_detail, null, false));
    }
}
