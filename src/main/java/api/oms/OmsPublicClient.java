package api.oms;

import com.misavo.models.config.Country;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.state2.ConnectedState;

import oms.ParamsProvider;

import org.jetbrains.annotations.NotNull;

/**
 * Per-country lookups. Each call takes its continuation as the last argument.
 */
public interface OmsPublicClient extends ParamsProvider {

    Object getReferences(@NotNull Country country, @NotNull ContinuationImpl continuation);

    Object loadForCountry(@NotNull ConnectedState state, @NotNull Country country, @NotNull LoadContinuation continuation);
}
