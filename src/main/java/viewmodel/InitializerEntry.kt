/*
 * Names a model class that InitializerFactory matches by equality and builds reflectively.
 */
package viewmodel

class InitializerEntry(@JvmField val clazz: Class<*>)
