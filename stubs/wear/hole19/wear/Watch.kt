/*
 * Watch stand-in: a Wear OS watch paired with the phone, for the Robolectric host, where neither a watch nor Play
 * services' Wearable data layer runs. It is the data layer between the phone and one watch (node "watch-1"):
 * - the phone's side goes through the clients below, subclasses of the served library's DataClient, MessageClient,
 *   NodeClient and CapabilityClient, which the host hands out from Wearable's getters (AppTestRunner); the watch keeps
 *   what the phone sends: data items by path ([dataItems], with their assets) and messages ([messages]); the phone's
 *   own data listeners hear its changes, as on a device;
 * - the watch's side: [sendData] and [sendMessage] hand a data item or a message on one of the watch's paths to a phone
 *   listener service as the data layer does, as the served library's DataEventBuffer and a MessageEvent; [putData]
 *   hands a data item to the phone's data listeners.
 * No watch is paired until [pair]; the host calls [reset] before each test. Used by tests and the start only.
 */
package hole19.wear

import android.content.Context
import android.net.Uri
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataItemAsset
import com.google.android.gms.wearable.DataItemBuffer
import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.NodeClient
import com.google.android.gms.wearable.PutDataRequest
import com.google.android.gms.wearable.WearableListenerService

object Watch {

    class WatchNode(private val id: String, private val name: String) : Node {
        override fun getId() = id
        override fun getDisplayName() = name
        override fun isNearby() = true
        override fun toString() = "Node($id, $name)"
    }

    /** A data item as the data layer keeps it: its wear:// uri, its bytes and its assets by key ([assetData]). */
    class Item(private val uri: Uri, private var data: ByteArray?, val assetData: Map<String, Asset>) : DataItem {
        override fun getUri() = uri
        override fun getData() = data
        override fun setData(data: ByteArray?): DataItem = apply { this.data = data }
        override fun getAssets(): Map<String, DataItemAsset> = assetData.mapValues { (key, asset) ->
            object : DataItemAsset {
                override fun getDataItemKey() = key
                override fun getId() = asset.digest ?: key
                override fun freeze() = this
                override fun isDataValid() = true
            }
        }
        override fun freeze() = this
        override fun isDataValid() = true
        /** The item's data as the DataMap it was written from. */
        val dataMap: DataMap get() = DataMap.fromByteArray(data ?: ByteArray(0))
    }

    class Message(val nodeId: String, val path: String, val data: ByteArray)

    val phone = WatchNode("phone-1", "Phone")
    val watch = WatchNode("watch-1", "Watch")

    /** The capability the watch's app advertises while it is installed. */
    var watchCapabilities = setOf<String>()
        private set
    var isPaired = false
        private set

    /** What the phone has put in the data layer, by path. */
    val dataItems = linkedMapOf<String, Item>()

    /** What the phone has sent to the watch as messages, oldest first. */
    val messages = mutableListOf<Message>()

    private val dataListeners = mutableListOf<DataClient.OnDataChangedListener>()
    private val messageListeners = mutableListOf<MessageClient.OnMessageReceivedListener>()

    fun reset() {
        isPaired = false
        watchCapabilities = emptySet()
        dataItems.clear()
        messages.clear()
        dataListeners.clear()
        messageListeners.clear()
    }

    /** Pairs the watch; with [appCapabilities] its app is installed and advertises them. */
    fun pair(vararg appCapabilities: String) {
        isPaired = true
        watchCapabilities = appCapabilities.toSet()
    }

    // region the watch's side

    /** The watch puts a data item with [data] on [path]: the data layer tells [service] of the change. */
    fun sendData(service: WearableListenerService, path: String, data: DataMap) {
        service.onDataChanged(events(Uri.parse("wear://${watch.id}$path"), data.toByteArray()))
    }

    /** The watch puts a data item with [data] on [path]: the phone's data listeners (DataClient.addListener) hear of it. */
    fun putData(path: String, data: DataMap) {
        val uri = Uri.parse("wear://${watch.id}$path")
        dataListeners.toList().forEach { it.onDataChanged(events(uri, data.toByteArray())) }
    }

    /** The watch sends a message with [data] on [path] to [service]. */
    fun sendMessage(service: WearableListenerService, path: String, data: ByteArray = ByteArray(0)) {
        service.onMessageReceived(object : MessageEvent {
            override fun getRequestId() = 0
            override fun getPath() = path
            override fun getSourceNodeId() = watch.id
            override fun getData() = data
        })
    }

    /** One changed data item as the data layer hands it to listeners, already frozen (as listeners keep them). */
    private fun events(uri: Uri, data: ByteArray?): DataEventBuffer = WatchDataEvents(listOf(object : DataEvent {
        private val item = Item(uri, data, emptyMap())
        override fun getType() = DataEvent.TYPE_CHANGED
        override fun getDataItem(): DataItem = item
        override fun freeze() = this
        override fun isDataValid() = true
    }))

    // endregion

    // region the phone's side

    fun dataClient(context: Context): DataClient = PhoneDataClient(context)
    fun messageClient(context: Context): MessageClient = PhoneMessageClient(context)
    fun nodeClient(context: Context): NodeClient = PhoneNodeClient(context)
    fun capabilityClient(context: Context): CapabilityClient = PhoneCapabilityClient(context)

    fun isStandIn(api: Any) = api is PhoneDataClient || api is PhoneMessageClient || api is PhoneNodeClient ||
        api is PhoneCapabilityClient

    private fun notConnected(): Exception = ApiException(Status(4000, "Target node not connected"))

    private fun pairedNodes() = if (isPaired) listOf<Node>(watch) else emptyList()

    private fun notCalled(): Nothing = throw UnsupportedOperationException("not offered by the watch stand-in")

    private class PhoneDataClient(context: Context) : DataClient(context.applicationContext, GoogleApi.Settings.DEFAULT_SETTINGS) {
        override fun putDataItem(request: PutDataRequest): Task<DataItem> {
            val uri = Uri.parse("wear://${phone.id}${request.uri.path}")
            val item = Item(uri, request.data, request.assets.toMap())
            Watch.dataItems[uri.path!!] = item
            dataListeners.toList().forEach { it.onDataChanged(events(uri, request.data)) }
            return Tasks.forResult(item)
        }
        override fun addListener(listener: OnDataChangedListener): Task<Void> {
            dataListeners += listener
            return Tasks.forResult(null)
        }
        override fun removeListener(listener: OnDataChangedListener): Task<Boolean> = Tasks.forResult(dataListeners.remove(listener))
        override fun addListener(listener: OnDataChangedListener, uri: Uri, filter: Int): Task<Void> = notCalled()
        override fun deleteDataItems(uri: Uri): Task<Int> = notCalled()
        override fun deleteDataItems(uri: Uri, filter: Int): Task<Int> = notCalled()
        override fun getDataItem(uri: Uri): Task<DataItem> = notCalled()
        override fun getDataItems(): Task<DataItemBuffer> = notCalled()
        override fun getDataItems(uri: Uri): Task<DataItemBuffer> = notCalled()
        override fun getDataItems(uri: Uri, filter: Int): Task<DataItemBuffer> = notCalled()
        override fun getFdForAsset(asset: Asset): Task<GetFdForAssetResponse> = notCalled()
        override fun getFdForAsset(asset: DataItemAsset): Task<GetFdForAssetResponse> = notCalled()
    }

    private class PhoneMessageClient(context: Context) : MessageClient(context.applicationContext, GoogleApi.Settings.DEFAULT_SETTINGS) {
        override fun sendMessage(nodeId: String, path: String, data: ByteArray?): Task<Int> {
            if (!isPaired || nodeId != watch.id) return Tasks.forException(notConnected())
            messages += Message(nodeId, path, data ?: ByteArray(0))
            return Tasks.forResult(messages.size)
        }
        override fun addListener(listener: OnMessageReceivedListener): Task<Void> {
            messageListeners += listener
            return Tasks.forResult(null)
        }
        override fun removeListener(listener: OnMessageReceivedListener): Task<Boolean> = Tasks.forResult(messageListeners.remove(listener))
        override fun addListener(listener: OnMessageReceivedListener, uri: Uri, filter: Int): Task<Void> = notCalled()
        override fun addRpcService(service: RpcService, path: String): Task<Void> = notCalled()
        override fun addRpcService(service: RpcService, path: String, nodeId: String): Task<Void> = notCalled()
        override fun removeRpcService(service: RpcService): Task<Boolean> = notCalled()
        override fun sendRequest(nodeId: String, path: String, data: ByteArray?): Task<ByteArray> = notCalled()
    }

    private class PhoneNodeClient(context: Context) : NodeClient(context.applicationContext, GoogleApi.Settings.DEFAULT_SETTINGS) {
        override fun getConnectedNodes(): Task<List<Node>> = Tasks.forResult(pairedNodes())
        override fun getLocalNode(): Task<Node> = Tasks.forResult(phone)
        override fun getCompanionPackageForNode(nodeId: String): Task<String> = notCalled()
        override fun getNodeId(address: String): Task<String> = notCalled()
    }

    private class PhoneCapabilityClient(context: Context) : CapabilityClient(context.applicationContext, GoogleApi.Settings.DEFAULT_SETTINGS) {
        override fun getCapability(name: String, filter: Int): Task<CapabilityInfo> = Tasks.forResult(info(name))
        override fun getAllCapabilities(filter: Int): Task<Map<String, CapabilityInfo>> =
            Tasks.forResult(watchCapabilities.associateWith { info(it) })
        override fun addListener(listener: OnCapabilityChangedListener, name: String): Task<Void> = Tasks.forResult(null)
        override fun removeListener(listener: OnCapabilityChangedListener): Task<Boolean> = Tasks.forResult(true)
        override fun addListener(listener: OnCapabilityChangedListener, uri: Uri, filter: Int): Task<Void> = notCalled()
        override fun removeListener(listener: OnCapabilityChangedListener, name: String): Task<Boolean> = notCalled()
        override fun addLocalCapability(name: String): Task<Void> = notCalled()
        override fun removeLocalCapability(name: String): Task<Void> = notCalled()

        private fun info(name: String) = object : CapabilityInfo {
            override fun getName() = name
            override fun getNodes(): Set<Node> = if (isPaired && name in watchCapabilities) setOf(watch) else emptySet()
        }
    }

    // endregion
}
