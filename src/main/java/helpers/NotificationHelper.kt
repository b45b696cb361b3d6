package helpers

typealias NotificationHelper = notifications.NotificationHelper
