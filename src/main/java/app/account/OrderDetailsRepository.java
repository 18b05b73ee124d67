package app.account;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The mutating calls return Object, so their results must be cast by callers. getFullName yields a
 * pair of strings.
 */
public interface OrderDetailsRepository {

    Object getReturnableOrder(@NotNull String orderId, @NotNull ContinuationImpl continuation);

    @NotNull
    Pair<String, String> getFullName();

    Object updateAddress(@NotNull String str, @NotNull AddressData addressData);

    Object addAddress(@NotNull String addressData, @NotNull StartupCoroutine startupCoroutine);

    Object changePassword(@NotNull String str, @NotNull String str2, @NotNull PasswordCallback passwordCallback);

    @NotNull
    String getCustomerId();
}
