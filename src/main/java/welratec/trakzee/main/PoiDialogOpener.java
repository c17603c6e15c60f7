package welratec.trakzee.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens the area dialog when the POI field is tapped. */
final class PoiDialogOpener implements Function0<Unit> {
    final ShareLocationActivity activity;

    /**
     * showAreaDialog is package-private, so this class must stay in that package.
     */
    PoiDialogOpener(ShareLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.showAreaDialog();
        return Unit.INSTANCE;
    }
}
