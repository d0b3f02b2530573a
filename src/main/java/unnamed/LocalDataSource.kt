package unnamed

import com.obnevia.stamp.project.data.source.local.LocalDatabase

/** The app's own storage (saved.db), reached by the repository. */
class LocalDataSource(val database: LocalDatabase)
