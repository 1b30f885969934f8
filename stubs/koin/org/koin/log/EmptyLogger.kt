// Stand-in for Koin 1's EmptyLogger: a logger that prints nothing.
package org.koin.log

import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import org.koin.core.logger.MESSAGE

class EmptyLogger : Logger(Level.NONE) {
    override fun log(level: Level, msg: MESSAGE) {}
}
