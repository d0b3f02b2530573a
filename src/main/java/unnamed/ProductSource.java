/*
 * Implementers write only getModules; the default getProducts returns that same list, so both
 * names reach one source.
 */
package unnamed;

import java.util.List;

/** {@link ProductCatalog} under the name the app implements, with {@code getModules()} for {@code getProducts()}. */
public interface ProductSource extends ProductCatalog {
    List<PurchaseOption> getModules();

    @Override
    default List<PurchaseOption> getProducts() {
        return getModules();
    }
}
