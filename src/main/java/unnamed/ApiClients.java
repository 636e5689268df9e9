package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class ApiClients {
	@NotNull
	public static final ApiService client;

	static {
		// One shared client, built once when this class loads.
		final Http defaultConfig = new Http((byte) 10);
		client = new ApiService(defaultConfig, (byte) 1);
	}
}
