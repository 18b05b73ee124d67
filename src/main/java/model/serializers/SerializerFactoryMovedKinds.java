// The cases of SerializerFactory's switch(kind) that were moved out of it, as they stood: kinds 0, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 16, 17, 19, 20, 21, 22, 23, 24, 25, 26, 27, default.
// They are the serializer and library callbacks R8 merged into the class (kotlinx-serialization and Ktor internals under
// minified names); they go back once what they name exists. Left out of the build (left-out.txt).
package model.serializers;


import Qf.K_2;
import Qf.R0_2;
import Qf.a0_2;
import Qf.f_2;
import Qf.r_2;

import Rf.w_2;

import app.account.AccountConnectedScreen;
import app.account.AccountRoute;
import app.factory.ServiceLocator;
import app.screens.HomeScreen2;
import app.screens.MainScreen;
import app.screens.ScreenState;
import app.state2.RootState;

import atd.h.getMessageVersion;

import com.misavo.model.models.CatalogProducts;
import com.misavo.model.models.capadresse.AddressGps;
import com.misavo.model.models.capadresse.AddressesGps;
import com.misavo.model.models.cloudinary.CloudinaryImage;
import com.misavo.model.models.cloudinary.CloudinaryImageResources;
import com.misavo.model.models.jolicode.CatalogListItem;
import com.misavo.model.models.jolicode.CustomisationService;
import com.misavo.model.models.jolicode.SubMenuChildren;
import com.misavo.model.models.jolicode.cart.AddProductRequest;
import com.misavo.model.models.jolicode.cart.PutPackagingRequest;
import com.misavo.models.Order;
import com.misavo.models.OrderDetail;
import com.misavo.models.cart.Cart;
import com.misavo.models.cart.PromoCode;
import com.misavo.models.config.Country;
import com.misavo.models.config.State;
import com.misavo.models.delivery.Mode;
import com.misavo.models.notifications.NotificationEntity;
import com.misavo.models.returns.EligibleOrderReturnModes;
import com.misavo.models.returns.Return;
import com.misavo.models.returns.ReturnMode;
import com.misavo.models.shop.Customization;
import com.misavo.models.shop.Item;
import com.misavo.models.shop.OrderProductItem;
import com.misavo.models.shop.Variant;
import com.misavo.screens.account.returns.NewReturn;
import com.misavo.screens.account.returns.ReturnItemWrite;

import io.ktor.client.plugins.auth.AuthKt;
import io.ktor.client.plugins.cache.storage.UnlimitedStorage;
import io.ktor.http.CookieDateParser;
import io.ktor.util.date.GMTDate;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


final class SerializerFactoryMovedKinds {
    /**
     * The initializer fixes kind at 0 and the class has no constructor or setter that changes it,
     * so as written every invoke on this class runs case 0.
     */
    public final int kind = 0;

    /**
     * Six cases (0, 7, 17, 19, 20, 21) return a static call's result or a static field, and kind 9
     * builds from Return.Status's values. The seventeen remaining branches, default included, each
     * read an owner's Companion and then construct a new f_2 around one element, so those branches
     * give a fresh object on every call.
     */
    public final Object invoke() {
        // Kinds 1, 13, 14, 15 and 18 have no case of their own and so take the default branch as
        // well.
        switch (kind) {
            case 0: return GMTDate.b();
            case 2: {
                // Reading a Companion field forces its owning class to initialize before the
                // serializer is built. The local itself is not read again.
                Order.Companion companion = Order.Companion;
                // The Companion read and the wrapped element differ in type: kind 2 reads Order's
                // Companion but wraps Order.Item's serializer, and the other paired cases keep
                // this owner-then-element shape, for example Cart with PromoCode and Country with
                // State.
                return new f_2<>(Order.Item.$serializer.INSTANCE);
            }
            case 3: {
                Cart.Companion companion = Cart.Companion;
                return new f_2<>(PromoCode.$serializer.INSTANCE);
            }
            case 4: {
                Country.Companion companion = Country.Companion;
                return new f_2<>(State.$serializer.INSTANCE);
            }
            case 5: {
                Mode.Companion companion = Mode.Companion;
                // Kind 5 is the first of four branches (5, 26, 27 and default) that wrap R0_2.a;
                // they differ only in which Companion is read first.
                return new f_2<>(R0_2.a);
            }
            case 6: {
                NotificationEntity.Companion companion = NotificationEntity.Companion;
                return new f_2<>(NotificationEntity.BrandNotification.$serializer.INSTANCE);
            }
            case 7: return w_2.b;
            case 8: {
                EligibleOrderReturnModes.Companion companion = EligibleOrderReturnModes.Companion;
                return new f_2<>(ReturnMode.$serializer.INSTANCE);
            }
            // Nine names against nine null rows: position i pairs Return.Status.values()[i] with
            // the i-th string, so the first declared constant is written as "canceled" and the
            // last as "processed". The first argument is the enum's fully qualified name.
            case 9: {
                // The names are matched to Return.Status.values() by position. The array must keep
                // the enum's declaration order and length, with one null annotation row per
                // constant.
                return K_2.a("com.misavo.models.returns.Return.Status", Return.Status.values(), new String[]{
                    "canceled", "refunds_canceled", "refunds_failed", "pending", "pending_refund",
                    "in_transit", "to_be_processed", "refunded_early", "processed"
                }, new Annotation[][]{null, null, null, null, null, null, null, null, null});
            }
            case 10: {
                Customization.Companion companion = Customization.Companion;
                return new f_2<>(a0_2.a);
            }
            case 11: {
                OrderProductItem.Companion companion = OrderProductItem.Companion;
                return new f_2<>(OrderDetail.MultiProductItem.$serializer.INSTANCE);
            }
            case 12: {
                Variant.Companion companion = Variant.Companion;
                return new f_2<>(Item.$serializer.INSTANCE);
            }
            case 16: {
                NewReturn.Companion companion = NewReturn.Companion;
                return new f_2<>(ReturnItemWrite.$serializer.INSTANCE);
            }
            // Kinds 17, 19, 20 and 21 call a static method each time; invoke keeps no result of
            // its own, so every call goes back to that method.
            case 17: return getMessageVersion.R();
            case 19: return AuthKt.c();
            case 20: return UnlimitedStorage.b();
            case 21: return CookieDateParser.e();
            case 22: {
                CatalogProducts.Companion companion = CatalogProducts.Companion;
                // Kind 22 is the only branch that gets its element from a Companion serializer()
                // call rather than from a $serializer.INSTANCE or a short-named field.
                return new f_2<>(CatalogListItem.Companion.serializer());
            }
            case 23: {
                AddressesGps.Companion companion = AddressesGps.Companion;
                return new f_2<>(AddressGps.$serializer.INSTANCE);
            }
            case 24: {
                CloudinaryImageResources.Companion companion = CloudinaryImageResources.Companion;
                return new f_2<>(CloudinaryImage.$serializer.INSTANCE);
            }
            case 25: {
                CustomisationService.Companion companion = CustomisationService.Companion;
                return new f_2<>(r_2.a);
            }
            case 26: {
                SubMenuChildren.Companion companion = SubMenuChildren.Companion;
                // Kinds 5, 26, 27 and the default all pass the same element to f_2.
                return new f_2<>(R0_2.a);
            }
            case 27: {
                AddProductRequest.Companion companion = AddProductRequest.Companion;
                return new f_2<>(R0_2.a);
            }
            // Any kind not matched above lands here, including 28 and negative values.
            default: {
                // An unmatched kind never fails the switch: it gets an f_2 built like the ones for
                // kinds 5, 26 and 27, with PutPackagingRequest's Companion read first.
                PutPackagingRequest.Companion companion = PutPackagingRequest.Companion;
                return new f_2<>(R0_2.a);
            }
        }
    }
}
