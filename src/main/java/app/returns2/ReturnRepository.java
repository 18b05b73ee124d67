package app.returns2;

import com.misavo.models.config.SiteUrls;
import com.misavo.models.returns.EligibleOrderReturnModes;
import com.misavo.models.returns.OrderReturn;
import com.misavo.models.returns.Return;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Methods returning Object follow the coroutine convention: either the value itself or the
 * suspension marker. createReturn fetches the return of that id (loadReturnDetailModes shows it).
 */
public interface ReturnRepository {
    Object getSiteUrls(@NotNull Continuation<? super SiteUrls> continuation);

    Object downloadLabel(@NotNull String label, @NotNull Continuation<? super Pair<String, ? extends File>> continuation);

    @NotNull
    String getLocale();

    Object getOrderReturn(@NotNull String id, @NotNull Continuation<? super OrderReturn> continuation);

    Object getEligibleModes(@NotNull String id, @NotNull Continuation<? super EligibleOrderReturnModes> continuation);

    Object cancelReturn(@NotNull String name, @NotNull Continuation<? super Unit> continuation);

    Object createReturn(@NotNull String base64Label, @NotNull Continuation<? super Return> continuation);
}
