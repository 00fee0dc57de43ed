// Stand-in for Oracle's JDBC driver and server: no Oracle server runs here, so the URL that
// Connexion.connect() builds is handed on to PostgreSQL (started by stubs/oracle.sh). Test class path only.
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class OracleDriver extends org.postgresql.Driver {
	private static final String PREFIXE = "jdbc:oracle:thin:@";

	static {
		try {
			DriverManager.registerDriver(new OracleDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	@Override
	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIXE);
	}

	/** Traduit jdbc:oracle:thin:@serveur:port:base en jdbc:postgresql://serveur:port/base. */
	@Override
	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		String[] parties = url.substring(PREFIXE.length()).split(":", -1);
		// Only host:port:sid parses here; Oracle's driver also accepts //host:port/service URLs.
		if (parties.length != 3) {
			throw new SQLException("URL invalide : " + url);
		}
		return super.connect("jdbc:postgresql://" + parties[0] + ":" + parties[1] + "/" + parties[2], info);
	}
}
