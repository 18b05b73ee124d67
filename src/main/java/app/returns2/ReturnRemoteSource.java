/*
 * Remote calls for returns, each taking a Continuation and returning Object: site URLs, a label
 * for an id as a String and File pair, an order return by id, and submission of a NewReturn.
 * getLocale is the only plain call and answers without suspending.
 */
package app.returns2;

import com.misavo.models.config.SiteUrls;
import com.misavo.models.returns.OrderReturn;
import com.misavo.screens.account.returns.NewReturn;

import java.io.File;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface ReturnRemoteSource {
    Object getSiteUrls(@NotNull Continuation<? super SiteUrls> continuation);

    Object downloadLabel(@NotNull String id, @NotNull Continuation<? super Pair<String, ? extends File>> continuation);

    @NotNull
    String getLocale();

    Object getOrderReturn(@NotNull String id, @NotNull Continuation<? super OrderReturn> continuation);

    Object submitReturn(@NotNull NewReturn newReturn, @NotNull Continuation<Object> continuation);
}
