package screens.shop;

import com.misavo.models.shop.Product;
import java.util.List;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface FilterRepository {

  /**
   * Returns the products last seen, newest first; the annotation says it is never null.
   */
  @NotNull
  public StateFlow<List<Product>> getLastSeenProducts();
}
