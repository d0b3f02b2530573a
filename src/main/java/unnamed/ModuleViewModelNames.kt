/*
 * Declares subclasses that add no code: each passes its constructor arguments unchanged to the
 * view model it extends, so resolving one of these names gives exactly that parent's behavior and
 * state.
 */
package unnamed

import android.content.Context
import com.obnevia.stamp.project.ui.main.favorite.histories.HistoriesViewModel
import com.obnevia.stamp.project.ui.result.ResultViewModel

// The names the Koin module builds some view models under; each is the screen's view model.

class StateViewModel(context: Context, repository: StampRepository) : ValuableViewModel(context, repository)

class HistoryViewModel(context: Context, repository: StampRepository) : HistoriesViewModel(context, repository)

/**
 * The names do not echo their parents: CategoryViewModel gives official-collection behavior and
 * CountryViewModel custom-collection behavior.
 */
class CategoryViewModel(context: Context, repository: StampRepository) : OfficialCollectionViewModel(context, repository)

class CountryViewModel(context: Context, repository: StampRepository) : CustomCollectionViewModel(context, repository)

class ScanViewModel(context: Context, repository: StampRepository) : ResultViewModel(context, repository)

class WishlistViewModel(context: Context, repository: StampRepository) : FavoritesViewModel(context, repository)

class SettingsViewModel(context: Context) : SettingViewModel(context)
