/*
 * Copies values from a captured source into the object passed to invoke, each arity pairing one
 * source and destination: form raw values into inputs, snapshot values into a draft, or analytics
 * configuration details into a string map. Arity 1 instead wraps the passed function in a
 * ResultCallback and registers it on the presenter's map view. Argument and target are both cast
 * with as, so a mismatched pairing throws ClassCastException at call time.
 */
package analytics.config

import app.details.DetailsInput
import app.detailsform.DetailsForm
import app.draft.Draft
import app.draft.Snapshot
import app.fieldeditor.FieldEditor
import app.fieldholder.FieldHolder
import app.giftcard.GiftCardFormView
import app.map.MapViewPresenter
import app.map.ResultCallback
import app.textinput.TextInput
import com.segment.analytics.kotlin.core.a_2

/**
 * Shared body of several small updaters: [arity] selects the branch, [target] is the captured value.
 */
class ConfigUpdateFunction(val arity: Int, val target: Any?) : (Any?) -> kotlin.Unit {
    override operator fun invoke(nominatim: Any?) {
        when(arity) {
            0 -> {
                val portrait = nominatim as DetailsInput;
                val title = target as DetailsForm;
                val column = title.subtitleField.rawValue;
                portrait.subtitle = column;
            }
            1 -> {
                // Only the function shape can be checked here; its parameter type is erased.
                val target5 = nominatim as (Any?) -> kotlin.Unit;
                val max = target as MapViewPresenter;
                val callback = ResultCallback(target5);
                max.mapView.addCallback(callback);
            }
            2 -> {
                val callback = nominatim as MutableMap<String, Any?>;
                callback.put("message", "configured");
                // Entries written, in order: message, apihost, cdnhost, flush and config; existing
                // keys are overwritten.
                val analytics = target as a_2;
                callback.put("apihost", analytics.a.apiHost);
                val configuration = analytics.a;
                callback.put("cdnhost", configuration.cdnHost);
                // For flushAt 20, flushInterval 30 and two flush policies this yields "at:20
                // int:30 pol:2".
                val flush = "at:${configuration.flushAt} int:${configuration.flushInterval} pol:${configuration.flushPolicies.size}";
                callback.put("flush", flush);
                val config = "seg:${configuration.segmentSettings}";
                callback.put("config", config);
            }
            3 -> {
                val target6 = nominatim as Draft;
                val overlay = target as Snapshot;
                // Code, title, label and hint are unwrapped from their value holders, while count
                // and active are copied as they are.
                val id = overlay.code.value;
                target6.code = id;
                val desc = overlay.title.value;
                target6.title = desc;
                val eor = overlay.label.value;
                target6.label = eor;
                val limit = overlay.hint.value;
                target6.hint = limit;
                val people = overlay.count;
                target6.count = people;
                val info = overlay.active;
                target6.active = info;
            }
            4 -> {
                val process = nominatim as FieldEditor;
                val box = target as FieldHolder;
                val width = box.container.input.rawValue;
                process.context = width;
            }
            else -> {
                val target7 = nominatim as TextInput;
                val width = target as GiftCardFormView;
                val desc = width.container.input.rawValue;
                target7.value = desc;
            }
        }
    }
}
