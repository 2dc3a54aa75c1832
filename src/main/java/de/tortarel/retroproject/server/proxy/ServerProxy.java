/*
 * Server-side proxy that keeps the shared setup of CommonProxy unchanged.
 */
package de.tortarel.retroproject.server.proxy;

import de.tortarel.retroproject.common.proxy.CommonProxy;

public class ServerProxy extends CommonProxy {

}
