// Code merged into TaggedCallback by R8 that nothing in the build reaches (library internals, and own roles whose
// only callers are out of the build), moved here unchanged from TaggedCallback.java; stays out of the build.
package app.storage;

// ---- from TaggedCallback.java, line 127 ----
  implements ResponseListener, ResultListener, RequestResultListener, Predicate, SaveCallback,
             FacebookCallback, PackComponent, ResultProvider, OnCompleteListener,
             Callback, AttributeContext, MainThreadBridge

// ---- from TaggedCallback.java, line 143 ----
  public static void appendHash(Node node, HashBuilder builder) {
    // Leaves end the recursion by appending their hash text to the current range. Interior nodes
    // recurse through HashingVisitor.
    if (node.isLeaf()) {
      // A leaf that is not a LeafNode throws ClassCastException here.
      Node leaf = (LeafNode) node;
      builder.startRange();
      // lastDepth records the depth of the newest leaf before the size check below may close the
      // range.
      builder.lastDepth = builder.currentDepth;
      ((StringBuilder) builder.buffer).append(leaf.hashText(2));
      builder.separatorNeeded = true;
      SplitStrategy strategy = (SplitStrategy) builder.splitStrategy;
      // A range closes once the buffer grows past the strategy's maxSize. Without this check,
      // every leaf would land in one range.
      if (((StringBuilder) builder.buffer).length() > strategy.maxSize) {
        // Ranges are not split right before a reserved child key.
        if ((!builder.pathAt(builder.currentDepth).isEmpty()) && (builder.pathAt(builder.currentDepth).lastKey().equals(ChildKey.RESERVED_KEY))) {
          return;
        }
        // endRange runs only for an oversized buffer whose path at the current depth is empty or
        // does not end in the reserved key.
        builder.endRange();
      }
      return ;
    }
    // Empty nodes are rejected, so callers must skip empty subtrees before hashing.
    if (node.isEmpty()) {
      throw new IllegalArgumentException("Can't calculate hash on empty node!");
    }
    // Any node that is neither a leaf nor empty must be a ChildrenNode.
    if (!(node instanceof ChildrenNode)) {
      throw new IllegalStateException("Expected children node, but got: " + node);
    }
    ((ChildrenNode) node).visitChildren(new HashingVisitor(builder), true);
  }


  @Override
  public Object buildResult() {
    // The kind field, set by the constructor, picks the behaviour. The types of the objects held
    // in primary and secondary depend on it.
    switch (this.kind) {
      case 16:
        // Kind 16 builds both of its dependencies from their CachedProviders on every call.
        return new PackStatusReader((PackStorage)((CachedProvider)this.secondary).buildResult(), (PackStateStore)((CachedProvider)this.primary).buildResult());

      case 15:
        {
          // Kind 15 keeps, for each pack name in the primary list, the session with the highest
          // sessionId. For example, sessions 3 and 7 for one pack leave 7.
          HashMap sessionsByPack = new HashMap<>();
          for (PackSession session : (Collection<PackSession>) ((PackSessionRegistry)this.secondary).sessions.values())
          {
            PackInfo info = session.info;
            List packNames = (List)this.primary;
            String packName = info.packName;
            if (packNames.contains(packName))
            {
              PackSession known = (PackSession)sessionsByPack.get(packName);
              // A pack with no entry yet compares against −1, so a first session is stored
              // whenever its id is 0 or more. On equal ids the earlier session stays.
              if ((known == null ? -1 : known.sessionId) < session.sessionId)
                sessionsByPack.put(packName, session);
            }
          }

          return sessionsByPack;
        }
    }

    // Every other kind builds a PackRemover from the secondary's storage and a provider wrapped
    // around the primary's executor.
    PackStorage storage = (PackStorage)((CachedProvider)this.secondary).buildResult();

    CallbackAdapter adapter = new CallbackAdapter((PackTaskExecutor)this.primary, 9);
    CachedProvider provider = new CachedProvider(adapter);
    return new PackRemover(storage, provider);
  }


  @Override
  public Object lookup(String key)
  {
    switch (this.kind) {
    // Kind 23 is an attribute map with an optional parent, as set up by the constructor that takes
    // a TaggedCallback.
    case 23:
    {
      // ConcurrentHashMap rejects null keys, so a null key throws here.
      Object value = ((ConcurrentHashMap)this.primary).get(key);
      // The parent is consulted only when this map has no value and a parent exists.
      if ((value == null) && (this.secondary != null)) {
        value = ((TaggedCallback)this.secondary).lookup(key);
      }
      return value;
    }
    }
    // Other kinds look in the local context first and use the primary's defaults only when that
    // returns null.
    Object value = ((LocalContext)this.secondary).lookup(key);
    if (value == null) {
      value = ((TaggedCallback)this.primary).lookup(key);
    }
    return value;
  }


  @Override
  public void store(Object value, String key)
  {
    switch (this.kind) {
    case 23:
      ConcurrentHashMap attributes = (ConcurrentHashMap)this.primary;
      // ConcurrentHashMap cannot hold null values, so storing null removes the key instead.
      if (value != null) {
        attributes.put(key, value);
      } else {
        attributes.remove(key);
      }
      break;
    // Other kinds write only to the local context; the defaults are never changed.
    default:
      ((LocalContext)this.secondary).store(value, key);
    }
  }


  @Override
  public void applyWrite(String status, String reason)
  {
    switch (this.kind) {
    case 8:
    {
      // A null status means success and yields a null error.
      DbError error = status != null ? DbError.fromStatus(status, reason) : null;
      // completeWrite returns the events that the completion produces, and they are raised at once
      // through the mapper's raiser.
      List events = ((WriteView)this.secondary).completeWrite(error);
      ((WriteMapper)this.primary).raiser.raiseEvents(events);
      break;
    }
    default:
    {
      DbError error = null;
      if (status != null) {
        error = DbError.fromStatus(status, reason);
      }
      PendingWrite write = (PendingWrite)this.secondary;
      WriteSource path = write.path;
      WriteTask task = (WriteTask)this.primary;
      // The write is logged before it is finished, and both calls get the same path and error.
      WriteTask.logWriteError(task, "Persisted write", path, error);
      WriteTask.finishWrite(task, write.writeId, write.path, error);
    }
    }
  }


  @Override
  public boolean evaluate(Object item)
  {
    // Items must be PendingWrite instances, or the cast throws.
    PendingWrite write = (PendingWrite)item;
    Long writeId = write.writeId;
    // Writes whose id is in the secondary list are excluded outright.
    if (!((List)this.secondary).contains(writeId)) {
      WriteSource writePath = write.path;
      WriteSource path = (WriteSource)this.primary;
      // A write matches when either its path or the primary path includes the other.
      if ((writePath.includes(path)) || (path.includes(writePath))) {
        return true;
      }
    }
    return false;
  }


// ---- from TaggedCallback.java, line 344 ----
  public Node getCompleteChild(ChildKey key, CacheNode cache)
  {
    WriteView view = (WriteView)this.primary;
    // The child path is the secondary's path with key appended.
    WriteSource childPath = ((WriteSource)this.secondary).appendKey(key);
    // A complete node from the pending writes takes precedence over the cache.
    Node complete = ((MergeData)view.writes).getCompleteNode(childPath);
    if (complete != null) {
      return complete;
    }
    // Without a complete write, the cached child is used only when the cache is complete for that
    // key, with the writes below the child applied over it. Otherwise the result is null.
    if (cache.isCompleteForChild(key)) {
      return ((MergeData)view.writes).childWrite(childPath).apply(cache.indexedNode.node.immediateChild(key));
    }
    return null;
  }


  public Node computeMergedNode(Node serverNode)
  {
    WriteView view = (WriteView)this.primary;
    Node merged = EmptyNode.INSTANCE;
    MergeData writes = (MergeData)view.writes;
    WriteSource path = (WriteSource)this.secondary;
    // A complete write at this path replaces the server data entirely.
    Node complete = writes.getCompleteNode(path);
    if (complete != null) {
      // A complete leaf has no children, so the result stays EmptyNode.INSTANCE.
      if (!complete.isLeaf()) {
        for (NamedNode child : (Iterable<NamedNode>) complete) {
          merged = merged.withChild(child.key, child.node);
        }
      }
      return merged;
    }
    MergeData childWrites = ((MergeData)view.writes).childWrite(path);
    // Each server child gets the writes under its key applied before it is added.
    for (NamedNode child : (Iterable<NamedNode>) serverNode) {
      Node updated = childWrites
          .childWrite(new WriteSource(child.key))
          .apply(child.node);
      merged = merged.withChild(child.key, updated);
    }
    ArrayList children = new ArrayList<>();
    ImmutableTree tree = childWrites.tree;
    Object rootValue = tree.value;
    // Children carried by the write tree are collected from its root value when it has one.
    // Otherwise they come from direct subtrees that hold a value.
    if (rootValue != null) {
      for (NamedNode child : (Iterable<NamedNode>) (Node) rootValue) {
        children.add(new NamedNode(child.key, child.node));
      }
    } else {
      for (Map.Entry entry : (Iterable<Map.Entry>) tree.children) {
        ImmutableTree value = (ImmutableTree) entry.getValue();
        if (value.value != null)
          children.add(new NamedNode((ChildKey) entry.getKey(), (Node) value.value));
      }
    }

    // These children are added after the server children, so for a shared key the write's node
    // replaces the merged server one.
    Iterator childIterator = children.iterator();
    while (childIterator.hasNext()) {
      NamedNode child = (NamedNode) childIterator.next();
      merged = merged.withChild(child.key, child.node);
    }
    return merged;
  }


// ---- from TaggedCallback.java, line 428 ----
  public Node computeUpdatedSnap(WriteSource childPath, Node eventSnap, Node serverSnap)
  {
    WriteView view = (WriteView)this.primary;
    Assertions.check("Either existingEventSnap or existingServerSnap must exist", eventSnap != null || serverSnap != null);
    WriteSource path = ((WriteSource) this.secondary).appendPath(childPath);
    // A complete write at the combined path makes the result null.
    if (((MergeData) view.writes).getCompleteNode(path) != null) {
      return null;
    }
    MergeData childWrites = ((MergeData) view.writes).childWrite(path);
    if (childWrites.tree.isEmpty())
      return serverSnap.childAtPath(childPath);
    else
      return childWrites.apply(serverSnap.childAtPath(childPath));
  }


  public void collectIndexedChanges(ArrayList events, int eventType, ArrayList changes, List registrations, IndexedNode eventCache)
  {
    // Only changes whose type matches eventType are kept, and they are then sorted with a
    // ChangeComparator built on this instance.
    ArrayList matching = new ArrayList<>();
    Iterator changeIterator = changes.iterator();
    while (changeIterator.hasNext())
    {
      Change change = (Change)changeIterator.next();
      if (ComparisonOps.sameType(change.eventType, eventType))
      {
        matching.add(change);
      }
    }

    Collections.sort(matching, new ChangeComparator(this));
    Iterator matchIterator = matching.iterator();
    while (matchIterator.hasNext())
    {
      Change change = (Change)matchIterator.next();

      Iterator registrationIterator = registrations.iterator();
      while (registrationIterator.hasNext()) {
        EventRegistration registration = (EventRegistration)registrationIterator.next();
        // Events are added only when eventType is 5; for any other type the loops add nothing.
        if (eventType == 5) {
          int changeType;
          Change adjusted;
          // Changes of type 5 or 1 are used as they are. Other types are rebuilt from their own
          // type, node, key and previous name.
          if (!ComparisonOps.sameType(change.eventType, 5) && !ComparisonOps.sameType(changeType = change.eventType, 1)) {
            IndexedNode childNode = change.indexedNode;
            Node childValue = childNode.node;
            DefaultIndex defaultIndex = DefaultIndex.INSTANCE;
            Index index = eventCache.index;
            // The event cache must be indexed either by the default index or by primary, which the
            // EventGenerator constructor sets to the query's index.
            if (!index.equals(defaultIndex) && !index.equals((Index) this.primary)) {
              throw new IllegalArgumentException("Index not available in IndexedNode!");
            }
            eventCache.ensureSorted();
            boolean unsorted = Objects.equal(eventCache.sortedChildren, IndexedNode.FALLBACK);
            ChildKey childKey = change.childKey;
            if (unsorted) {
              eventCache.node.keyBefore(childKey);
            }
            else {
              SortedEntrySet sorted = eventCache.sortedChildren;
              NamedNode named = new NamedNode(childKey, childValue);
              NamedNode predecessor = (NamedNode) sorted.entries.predecessor(named);
            }
            adjusted = new Change(changeType, childNode, childKey, change.previousName);
          } else {
            adjusted = change;
          }
          // Each event pairs the registration with a snapshot of the change's node at the
          // generator's path. There is one event for each matching change and registration.
          WriteSource path = ((EventGenerator) this.secondary).path;
          Reference reference = new Reference(registration.owner, path);
          Snapshot snapshot = new Snapshot(reference, adjusted.indexedNode);
          events.add(new DataEvent(registration, snapshot));
        }
      }
    }
  }

  public Node getCachedSnap()
  {
    CacheNode cache = (CacheNode)this.primary;
    // Returns null until the cache is fully initialized, so callers never receive a partially
    // loaded node.
    if (cache.fullyInitialized) {
      return cache.indexedNode.node;
    }
    return null;
  }

  /**
   * The DispatchRunnable runs on the connection's executor, not on the calling thread.
   */
  public void dispatchEvent(ConnectionException event)
  {
    ((Connection)this.primary).executor.execute(new DispatchRunnable(this, false, event, 3));
  }


// ---- from TaggedCallback.java, line 565 ----
  public void submitTask(String name) {
    // The task combines the primary's delegate with the name and runs through the secondary's
    // EventTarget.
    ConnectionTask task = new ConnectionTask((ConnectionDelegate)this.primary, name, 0);
    ((EventTarget)this.secondary).execute(task);
  }


// ---- from TaggedCallback.java, line 576 ----
  @Override
  public void onComplete(Task task)
  {
    // Both branches remove the finished source from the client's pending tasks under the client's
    // lock. Returning inside synchronized still releases that lock.
    switch (this.kind) {
    case 18:
    {
      ServiceClient client = (ServiceClient)this.secondary;
      TaskCompletionSource source = (TaskCompletionSource)this.primary;
      synchronized (client.lock) {
        client.pendingTasks.remove(source);
        return;
      }
    }
    default:
    {
      TaskServiceClient client = (TaskServiceClient)this.secondary;
      TaskCompletionSource source = (TaskCompletionSource)this.primary;
      synchronized (client.lock) {
        client.pendingTasks.remove(source);
        return;
      }
    }
    }
  }


// ---- from TaggedCallback.java, line 674 ----
  public void writeUtf8(String text) {
    WebSocketConnector connector = (WebSocketConnector)this.secondary;
    // Sending under the connector's monitor keeps frames from concurrent writers from
    // interleaving.
    synchronized (connector) {
      // The text is encoded with the connector's CHARSET before it is sent as one frame.
      connector.sendFrame(text.getBytes(WebSocketConnector.CHARSET), (byte)1);
    }
  }

  public Node findSnap(WriteSource childPath)
  {
    WriteSource path = ((WriteSource)this.secondary).appendPath(childPath);
    // The lookup path is the secondary's path extended by childPath, checked against the pending
    // writes.
    return ((MergeData)((WriteView)this.primary).writes).getCompleteNode(path);
  }

  public TaggedCallback withQuery(IndexedNode node, boolean complete, boolean filtered)
  {
    // The result is built with kind 21 from the new cache and this instance's CacheNode.
    CacheNode cache = new CacheNode(node, complete, filtered);
    return new TaggedCallback(cache, false, (CacheNode)this.primary, 21);
  }


  @Override
  public String toString()
  {
    switch (this.kind) {
    case 23:
      return ((ConcurrentHashMap)this.primary).toString();
    case 24:
      // Kind 24 shows the local context and the defaults inside brackets. Kinds without a case
      // here fall back to Object.toString.
      StringBuilder builder = new StringBuilder();
      builder.append("[");
      builder.append("local: ").append((LocalContext)this.secondary);
      builder.append("defaults: ").append((TaggedCallback)this.primary);
      builder.append("]");
      return builder.toString();
    }
    return super.toString();
  }


// ---- from TaggedCallback.java, line 886 ----
  public TaggedCallback(ScreenController controller)
  {
    this.kind = 0;
    this.secondary = controller;

    // Kind 0 keeps the controller and the dialog it held at construction time.
    this.primary = controller.dialog;
  }

  public TaggedCallback(List posts, List hashes)
  {
    this.kind = 27;
    int nHashes = hashes.size();
    // n hashes need n − 1 posts; for example, 3 posts require 4 hashes. Any other count throws
    // before the fields are set.
    if (nHashes != posts.size() + 1) {
      throw new IllegalArgumentException("Number of posts need to be n-1 for n hashes in CompoundHash");
    }
    this.secondary = posts;
    this.primary = hashes;
  }

  public TaggedCallback(EventGenerator generator) {
    this.kind = 19;
    this.secondary = generator;

    // primary is the query's index, which collectIndexedChanges accepts alongside the default
    // index.
    this.primary = generator.querySpec.index;
  }


// ---- from TaggedCallback.java, line 930 ----
  public TaggedCallback(DatabaseContext context) {
    this.kind = 20;
    this.secondary = context.eventTarget;
    // The logger is taken from the context under the name EventRaiser.
    this.primary = context.getLogger("EventRaiser");
  }

  public TaggedCallback(LocalContext context, TaggedCallback defaults) {
    this.kind = 24;
    Preconditions.notNull(context, "HTTP context");
    // The local context is consulted first in lookup and receives every store. The defaults serve
    // only as the lookup fallback.
    this.secondary = context;

    this.primary = defaults;
  }

  public TaggedCallback(TaggedCallback parent) {
    this.kind = 23;
    // Each instance starts with its own empty map. The parent may be null, which lookup allows.
    ConcurrentHashMap attributes = new ConcurrentHashMap<>();
    this.primary = attributes;
    this.secondary = parent;
  }

  public TaggedCallback(Connection connection, WebSocketConnector connector) {
    this.kind = 2;
    this.primary = connection;
    this.secondary = connector;
    // Constructing this instance registers it as the connector's listener, replacing any listener
    // set before.
    connector.listener = this;
  }

  public TaggedCallback(boolean marker, List writeIds, WriteSource path) {
    // Kind 10 serves evaluate: ids in writeIds are excluded, and path is tested for overlap.
    this.kind = 10;
    this.secondary = writeIds;
    this.primary = path;
  }

// ---- imports used only by the moved code ----
import oblanex.PackComponent;
import oblanex.PackInfo;
import oblanex.PackRemover;
import oblanex.PackSession;
import oblanex.PackSessionRegistry;
import oblanex.PackStateStore;
import oblanex.PackStatusReader;
import oblanex.PackStorage;
import oblanex.PackTaskExecutor;
import oblanex.internal.CachedProvider;
import oblanex.internal.ResultProvider;
import oblanex.internal.ServiceClient;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import api.DbError;
import api.Reference;
import api.Snapshot;
import app.cache.ComparisonOps;
import app.core2.Connection;
import app.core2.ConnectionDelegate;
import app.screen.ScreenController;
import app.tasks.DispatchRunnable;
import checks.Preconditions;
import collection.SortedEntrySet;
import database.ConnectionTask;
import database.DatabaseContext;
import database.EventRegistration;
import database.MergeData;
import database.PendingWrite;
import database.WriteMapper;
import database.WriteSource;
import database.WriteTask;
import database.WriteView;
import dbutil.Assertions;
import dbutil.EventTarget;
import dbutil.ImmutableTree;
import dbutil.Predicate;
import dbutil.SplitStrategy;
import httpcontext.AttributeContext;
import httpcontext.LocalContext;
import snapshot.ChildKey;
import snapshot.ChildrenNode;
import snapshot.DefaultIndex;
import snapshot.EmptyNode;
import snapshot.HashBuilder;
import snapshot.HashingVisitor;
import snapshot.Index;
import snapshot.IndexedNode;
import snapshot.LeafNode;
import snapshot.NamedNode;
import snapshot.Node;
import taskservice.TaskServiceClient;
import view.CacheNode;
import view.Change;
import view.ChangeComparator;
import view.DataEvent;
import view.EventGenerator;
import websocket.ConnectionException;
import websocket.WebSocketConnector;

