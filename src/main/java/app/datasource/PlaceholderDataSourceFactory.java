/*
 * Gives media3 a DataSource.Factory whose createDataSource returns whatever
 * PlaceholderDataSource.a() yields, on each call.
 */
package app.datasource;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.PlaceholderDataSource;

public final class PlaceholderDataSourceFactory implements DataSource.Factory {
    @Override
    public DataSource createDataSource() {
        return PlaceholderDataSource.a();
    }
}
