/*
 * One-method contract; ProductSource fills getProducts from its getModules.
 */
package unnamed;

import java.util.List;

/** Supplies the purchase options billing offers, in the order the paywall lists them. */
public interface ProductCatalog {
    List<PurchaseOption> getProducts();
}
