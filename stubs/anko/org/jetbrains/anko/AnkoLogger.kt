// Stand-in for Anko's AnkoLogger: the app's classes only implement it and log nothing through it.
package org.jetbrains.anko

interface AnkoLogger
