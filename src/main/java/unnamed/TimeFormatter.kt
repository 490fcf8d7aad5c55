/*
 * Formats a millisecond duration as h:mm:ss; for example, 3725000 ms becomes 3725 s, which is
 * 1:02:05.
 */
package unnamed

/**
 * 时间格式化工具
 * 将毫秒时长格式化为 时:分:秒
 */
fun formatDuration(timeMillis: Long): String {
    val totalSeconds = timeMillis / 1000
    val seconds = totalSeconds % 60
    val minutes = (totalSeconds / 60) % 60
    // Hours are not wrapped at 24, so 90000 s gives 25:00:00.
    val hours = totalSeconds / 3600

    return String.format("%d:%02d:%02d", hours, minutes, seconds)
}
