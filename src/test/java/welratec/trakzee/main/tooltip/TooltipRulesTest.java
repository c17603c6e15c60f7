/*
 * Checks how TooltipViewModel orders and ticks the tooltip widget rights, and what it sends when
 * the arrangement is saved. Each test first writes the stored rights, the saved choice and, in one
 * case, the widget sequence into the FleetServerRule preferences, and only then builds the view
 * model and calls restoreWidgetRights. The first test checks the restored list. The second also
 * builds the save payload from that same view model.
 */
package welratec.trakzee.main.tooltip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.viewmodel.TooltipViewModel;
import kotlin.Pair;
import welratec.trakzee.main.FleetServerRule;
import welratec.trakzee.models.TooltipWidgetRightsItem;

/** The rules the tooltip widget choice rests on: restoring a saved choice and what a save sends. */
@RunWith(RobolectricTestRunner.class)
public class TooltipRulesTest {
    @Rule
    public FleetServerRule fleet = new FleetServerRule();

    /**
     * Three categories, 60, 70 and 78, holding widgets 1/46/47, 2 and 3/4. Both tests start from
     * these rights.
     */
    private static final String RIGHTS = "[{\"categoryId\":60,\"categoryName\":\"Vehicle\",\"widget\":[{\"widgetId\":1},{\"widgetId\":46},{\"widgetId\":47}]},"
            + "{\"categoryId\":70,\"categoryName\":\"Address\",\"widget\":[{\"widgetId\":2}]},"
            + "{\"categoryId\":78,\"categoryName\":\"Camera\",\"widget\":[{\"widgetId\":3},{\"widgetId\":4}]}]";

    /**
     * Keeps the order of the rights list, so the order assertions can compare plain lists of ids.
     */
    private static List<Integer> categories(List<TooltipWidgetRightsItem> rights) {
        List<Integer> ids = new ArrayList<>();
        for (TooltipWidgetRightsItem item : rights) ids.add(item.getCategoryId());
        return ids;
    }

    @Test
    public void aSavedChoiceMovesItsCategoriesLastInItsOrderAndTicksItsWidgets() {
        fleet.prefs().setTooltipWidgetRights(RIGHTS);
        // The saved choice names 78 before 60 and leaves out 70.
        fleet.prefs().setTooltipConfigJson("[{\"categoryId\":78,\"widget\":[4]},{\"categoryId\":60,\"widget\":[1]}]");
        TooltipViewModel viewModel = new TooltipViewModel();
        viewModel.restoreWidgetRights();

        List<TooltipWidgetRightsItem> rights = viewModel.getTooltipWidgetRights();
        // 70 is not in the saved choice, so it stays first; 78 and then 60 follow in the saved
        // order.
        assertEquals(List.of(70, 78, 60), categories(rights));
        assertFalse(rights.get(0).isCheck());
        assertTrue(rights.get(1).isCheck());
        // Camera holds widgets 3 and 4 and only 4 was saved, so position 0 (widget 3) is unticked
        // and position 1 (widget 4) is ticked.
        assertFalse(rights.get(1).getWidget().get(0).isCheck());
        assertTrue(rights.get(1).getWidget().get(1).isCheck());
        // The vehicle category keeps none of its widgets 46 and 47.
        assertEquals(1, rights.get(2).getWidget().size());
        // The index follows the category's new position, not its position in RIGHTS.
        assertEquals(2, rights.get(2).getIndex());
    }

    @Test
    public void withoutASavedChoiceTheWidgetSequenceTicksAndASaveSendsEveryCategory() {
        fleet.prefs().setTooltipWidgetRights(RIGHTS);
        // An empty saved choice means the widget sequence below decides the ticks.
        fleet.prefs().setTooltipConfigJson("[]");
        fleet.prefs().setTooltipWidgetSequence("[2,3]");
        TooltipViewModel viewModel = new TooltipViewModel();
        viewModel.restoreWidgetRights();
        // Without a saved choice, the categories keep the order of RIGHTS.
        assertEquals(List.of(60, 70, 78), categories(viewModel.getTooltipWidgetRights()));

        Pair<String, List<Integer>> payload = viewModel.buildArrangementPayload();
        assertEquals(List.of(2, 3), payload.getSecond());
        // Sequence [2,3] ticks widget 2 under 70 and widget 3 under 78; 60 is still sent, with an
        // empty widget list.
        assertEquals("[{\"categoryId\":60,\"categoryName\":\"Vehicle\",\"widget\":[]},"
                + "{\"categoryId\":70,\"categoryName\":\"Address\",\"widget\":[2]},"
                + "{\"categoryId\":78,\"categoryName\":\"Camera\",\"widget\":[3]}]", payload.getFirst());
    }
}
