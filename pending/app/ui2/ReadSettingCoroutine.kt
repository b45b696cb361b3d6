package app.ui2

import app.settings.settingsFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * 读取设置协程
 *
 * 负责异步读取应用设置，等待设置流发出的第一个值。
 * 将读取到的设置通过 action 回调返回给调用方。
 *
 * @param action 设置读取完成后的回调函数
 */
class ReadSettingCoroutine(private val action: (String) -> Unit) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Only the first emitted value is used. The call suspends until the flow emits, and action is
     * never called if the flow ends empty.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val res = settingsFlow.first()
        action(res) // 回调设置结果
    }
}
