/*
 * Lazily builds the app's database configuration, giving the database builder a connection factory
 * whose connections all open against that configuration's path.
 */
package app.database

import app.core.DatabaseConfig
import app.core.LazyFactory
import combinedata.DatabaseConnection
import combinedata.DatabaseConnectionFactory

object DatabaseProvider {

    /**
     * The lambda's DatabaseConfig argument goes into the factory, so each connection uses its
     * path.
     */
    val lazyDatabase = LazyFactory.create {
        DatabaseConfig(AppDatabase::class.database(DatabaseConnectionFactoryImpl(it)))
    }

    class DatabaseConnectionFactoryImpl(val config: DatabaseConfig) :
        DatabaseConnectionFactory {
        override fun createDatabase(
            dbFileName: String,
            inMemory: Boolean
        ): DatabaseConnection {
            return DatabaseConnection(config.path, dbFileName, inMemory)
        }
    }
}
