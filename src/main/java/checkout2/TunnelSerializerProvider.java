/*
 * A no-argument factory that returns one object picked by index. Cases 0 and 1 both return a new
 * ProfileScreen built with null. Cases 2 to 5, case 7 and the default each pass one $serializer
 * instance to a new Qf.f_2. Case 6 instead builds its result for InputType through Qf.K_2.a.
 */
package checkout2;

import com.misavo.model.models.capadresse.GetAvailableCountriesResponse;
import com.misavo.model.models.jolicode.HomeBlockInfos;
import com.misavo.model.models.jolicode.Photo;
import com.misavo.model.models.jolicode.Slide;
import com.misavo.model.models.jolicode.Variant;
import com.misavo.model.models.jolicode.cart.CartInfos;
import com.misavo.model.models.jolicode.cart.delivery.DeliveryAddress;
import com.misavo.model.models.oms.order.OrderDetailResponseItem;
import com.misavo.model.models.oms.returns.ReturnResponse;

import app.components.ProfileScreen;
import deliverymodels.InputType;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class TunnelSerializerProvider implements Function0 {

    /**
     * Picks the branch in invoke; any value outside 0 to 7, including negatives, falls to the
     * ReturnItem default.
     */
    public final int index;

    public TunnelSerializerProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Every branch except case 6 constructs a new object on each call, and nothing is cached
        // in this class.
        switch (index) {
            case 0:
                // Cases 0 and 1 return identical results.
                return new ProfileScreen(null);
            case 1:
                return new ProfileScreen(null);
            case 2: {
                GetAvailableCountriesResponse.Countries.Companion companion = GetAvailableCountriesResponse.Countries.Companion;
                return new Qf.f_2<>(GetAvailableCountriesResponse.Country.$serializer.INSTANCE);
            }
            case 3: {
                HomeBlockInfos.Companion companion = HomeBlockInfos.Companion;
                return new Qf.f_2<>(Slide.$serializer.INSTANCE);
            }
            case 4: {
                Variant.Companion companion = Variant.Companion;
                return new Qf.f_2<>(Photo.$serializer.INSTANCE);
            }
            case 5: {
                CartInfos.Companion companion = CartInfos.Companion;
                return new Qf.f_2<>(CartInfos.Item.$serializer.INSTANCE);
            }
            case 6: {
                DeliveryAddress.Companion companion = DeliveryAddress.Companion;
                // names and annotations each hold three entries, one per position of
                // InputType.values() as passed to Qf.K_2.a.
                final String[] names = {"Capadresse", "Google", "Manuel"};
                final Annotation[][] annotations = {null, null, null};
                return Qf.K_2.a("com.misavo.models.delivery.InputType", InputType.values(), names, annotations);
            }
            case 7: {
                OrderDetailResponseItem.Item.Companion companion = OrderDetailResponseItem.Item.Companion;
                return new Qf.f_2<>(OrderDetailResponseItem.MultiProductItem.$serializer.INSTANCE);
            }
            default: {
                ReturnResponse.Companion companion = ReturnResponse.Companion;
                return new Qf.f_2<>(ReturnResponse.ReturnItem.$serializer.INSTANCE);
            }
        }
    }
}
