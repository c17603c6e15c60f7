package server.config;

import org.simpleframework.xml.Root;

/**
 * Server configuration
 */
@Root(name = "server")
public final class ServerConfig {


}
