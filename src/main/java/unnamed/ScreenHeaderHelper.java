/*
 * Holds three untyped slots whose meaning depends on which constructor built the instance, plus
 * running and paused flags, and hosts two separate groups of logic. The menu group works like
 * this: drainQueue peeks at the head batch of menu elements in the ItemQueue held by mainHandler.
 * It resolves each element either at once or through navigator callbacks that end in
 * resolveElement. Once every element has an update, it hands the array to applyMenuUpdates, which
 * removes the batch and applies the options to the attached toolbar. The type group derives
 * nullability from type-parameter bounds, and findAnnotations flattens an annotation holder tree
 * through collectTree.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScreenHeaderHelper {
    /**
     * Holds a ContextHolder, HeaderHost, HeaderConfigStore or Context, depending on the
     * constructor; drainQueue casts it to HeaderHost to reach the navigator.
     */
    public final Object appContext;
    /**
     * Holds a handler, HeaderHost, AnnotationContext or String, depending on the constructor.
     * applyMenuUpdates reads it as HeaderHost, scheduleTransition as HandlerWrapper and
     * findAnnotations as AnnotationContext.
     */
    public final Object workHandler;
    /**
     * Holds a handler, ItemQueue, QueueHolder or ListProvider; the menu path treats it as the
     * ItemQueue of pending batches.
     */
    public final Object mainHandler;
    /**
     * Set while drainQueue is working through batches and cleared only when it finds the queue
     * empty; setPaused schedules a transition only while this is set.
     */
    public boolean running;
    /**
     * While true, resolveElement ignores late resolutions, so a batch waiting on callbacks stays
     * incomplete.
     */
    public boolean paused;

    /**
     * Wraps the application context rather than the given context, and creates one handler on the
     * given looper and one on the main looper.
     */
    public ScreenHeaderHelper(Context context, Looper looper, HandlerFactory factory) {
        appContext = new ContextHolder(context.getApplicationContext());
        workHandler = factory.createHandler(looper, null);
        mainHandler = factory.createHandler(Looper.getMainLooper(), null);
    }

    /**
     * Returns null unless the variable is a TypeParameterType with at least one bound that
     * TypeUtils.isIgnoredBound does not reject. The bounds are used as they are if any of them has
     * a nullability of its own; otherwise their alternatives are used, and if no bound has an
     * alternative the result is null. Example: bounds [A, B] with no own nullability, where only B
     * has an alternative B2, give the list [B2] and the flag true.
     */
    public static NullabilityResult resolveNullability(TypeVariable typeVariable) {
        if (typeVariable instanceof TypeParameterType) {
            List upperBounds = ((AbstractTypeParameter) typeVariable).getUpperBounds();
            if (!upperBounds.isEmpty()) {
                Iterator iterator = upperBounds.iterator();
                // The loop only looks for a non-ignored bound; its first hit returns a result
                // built from the full bound list, so the loop never goes past it.
                while (iterator.hasNext()) {
                    if (!TypeUtils.isIgnoredBound((TypeRef) iterator.next())) {
                        List bounds = null;
                        // Bounds that carry their own nullability are used as they are
                        for (Object bound : upperBounds) {
                            if (nullabilityOf((TypeRef) bound) != null) {
                                bounds = upperBounds;
                                break;
                            }
                        }
                        if (bounds == null) {
                            // Otherwise the alternative types of the bounds are used, if there are any
                            boolean hasAlternative = false;
                            for (Object bound : upperBounds) {
                                if (TypeAlternatives.alternativeOf((AnnotatedType) bound) != null) {
                                    hasAlternative = true;
                                    break;
                                }
                            }
                            if (!hasAlternative) {
                                return null;
                            }
                            ArrayList alternatives = new ArrayList();
                            for (Object bound : upperBounds) {
                                AnnotatedType alternative = TypeAlternatives.alternativeOf((AnnotatedType) bound);
                                if (alternative != null) {
                                    alternatives.add(alternative);
                                }
                            }
                            bounds = alternatives;
                        }
                        // Starts as NULLABLE and drops to NOT_NULL at the first bound that is not
                        // nullable, so the result is NULLABLE only when every chosen bound is
                        // nullable.
                        Nullability nullability = Nullability.NULLABLE;
                        for (Object bound : bounds) {
                            if (!TypeUtils.isNullableBound((TypeRef) bound)) {
                                nullability = Nullability.NOT_NULL;
                                break;
                            }
                        }
                        // Reference comparison: the flag is true only when the alternatives list
                        // replaced the original bounds.
                        return new NullabilityResult(nullability, bounds != upperBounds);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Takes the classifier's type, falling back to TypeUtils.typeOf when the classifier or its
     * type is missing; a nullable type gives NULLABLE. Otherwise it checks the classifier's
     * not-null type, or typeOf(c) when that is missing. It returns NOT_NULL if that type is not
     * nullable and null if it is.
     */
    public static Nullability nullabilityOf(TypeRef c) {
        Classifier iClassifier;
        Classifier iClassifier2;
        TypeNode classifierOf = TypeUtils.classifierOf(c);
        if (classifierOf == null || (iClassifier = TypeUtils.typeOfClassifier(classifierOf)) == null) {
            iClassifier = TypeUtils.typeOf(c);
        }
        if (TypeUtils.isNullableType(iClassifier)) {
            return Nullability.NULLABLE;
        }
        TypeNode classifierOf2 = TypeUtils.classifierOf(c);
        // XOR with true negates, so each branch yields NOT_NULL exactly when the checked type is
        // not nullable.
        return (classifierOf2 == null || (iClassifier2 = TypeUtils.notNullTypeOf(classifierOf2)) == null) ? (TypeUtils.isNullableType(TypeUtils.typeOf(c)) ^ true) ? Nullability.NOT_NULL : null : (TypeUtils.isNullableType(iClassifier2) ^ true) ? Nullability.NOT_NULL : null;
    }

    /**
     * Removes the head batch from the queue before anything else, so a null entry or a missing
     * header still uses up that batch.
     */
    public static final void applyMenuUpdates(ScreenHeaderHelper helper, MenuUpdate[] updates) {
        ((ItemQueue)helper.mainHandler).removeFirst();
        HeaderHost host = (HeaderHost)helper.workHandler;
        ArrayList list = new ArrayList(updates.length);
        for (MenuUpdate update : updates) {
            // One null update aborts the whole batch after a warning, with nothing applied.
            if (update == null) {
                Logger.warn("Required value was null.");
                return;
            }
            list.add(update);
        }
        HeaderRef header = host.screen.header;
        if (header != null) {
            StackHeaderLayout layout = (StackHeaderLayout)((RecyclerViewHelper)header).target;
            ToolbarHolder toolbarHolder = layout.toolbarHolder != null ? layout.toolbarHolder.getToolbar() : null;
            // With no attached toolbar, the resolved updates are logged and discarded rather than
            // kept for later.
            if (toolbarHolder == null) {
                Log.w("StackHeaderCoordinatorLayout", "[RNScreens] Dropping " + list.size() + " resolved toolbar menu update(s): the header toolbar is not currently attached (header hidden or detached).");
            } else {
                // Titles are deduplicated in insertion order, so each affected title is applied
                // once, after all item options, even when several items map to it.
                LinkedHashSet updatedSet = new LinkedHashSet();
                for (MenuUpdate update : (ArrayList<MenuUpdate>) list) {
                    Map menuIds = layout.menuIds;
                    String itemName = update.itemName;
                    HeaderOptions options = update.options;
                    // Item names map to menu ids through layout.menuIds; an unknown name or a
                    // missing menu item only logs an error, and the hidden flag is still
                    // processed.
                    Integer menuId = (Integer)menuIds.get(itemName);
                    if (menuId != null) {
                        MenuItem menuItem = toolbarHolder.getMenu().findItem(menuId.intValue());
                        if (menuItem != null) {
                            StackHeaderApplicator.applyOptions(toolbarHolder, menuItem, options);
                        } else {
                            Log.e("StackHeaderApplicator", "[RNScreens] Unable to find menu element.");
                        }
                    } else {
                        Log.e("StackHeaderApplicator", "[RNScreens] Unable to find menu element.");
                    }
                    // Only updates that set hidden produce a title through computeTitle; a null
                    // title is skipped.
                    Boolean hidden = options.hidden;
                    if (hidden != null) {
                        String title = layout.computeTitle(toolbarHolder, update.itemName, hidden);
                        if (title != null) {
                            updatedSet.add(title);
                        }
                    }
                }
                for (Object title : updatedSet) {
                    layout.applyMenuUpdate(toolbarHolder, (String) title);
                }
            }
        }
    }

    /**
     * Stores the update for one element and counts down remaining. The batch is applied and
     * draining resumes only when the count reaches zero after drainQueue's loop has finished, that
     * is, with collecting false. Example: for three elements, two resolved at once and one through
     * a callback, the count is 1 after the loop and drainQueue returns. The later callback brings
     * it to 0, applies the batch and drains again.
     */
    public static final void resolveElement(MenuUpdate[] updates, ScreenHeaderHelper helper, List elements, Counter remaining, Flag collecting, int index, HeaderOptions options) {
        if (updates[index] == null) {
            if (!helper.paused) {
                updates[index] = new MenuUpdate(((MenuElement)elements.get(index)).name, options);
                remaining.count--;
                if (remaining.count == 0 && !collecting.value) {
                    applyMenuUpdates(helper, updates);
                    helper.drainQueue();
                }
            }
        } else {
            // A second resolution for the same index fails instead of overwriting the stored
            // update.
            Assertions.fail("[RNScreens] Unexpected duplicated element resolution.");
        }
    }

    /**
     * When both flags are true, posts a TransitionRunnable to the work handler. Otherwise it posts
     * a fallback runnable and, through the main handler, a RejectCallback delayed by 1000 ms; both
     * share the same AtomicBoolean, which starts true.
     */
    public void scheduleTransition(boolean paused,
                                   boolean enabled) {
        if (paused && enabled) {
            ((HandlerWrapper)this.workHandler).post(new TransitionRunnable(this, paused, enabled));
        } else {
            AtomicBoolean aBoolean = new AtomicBoolean(true);
            HandlerWrapper handlerWrapper = (HandlerWrapper)this.mainHandler;
            RejectCallback rejectCallback = new RejectCallback(this, 27, aBoolean);
            handlerWrapper.handler.postDelayed(rejectCallback, 1000L);
            ((HandlerWrapper)this.workHandler).post(new FallbackTransitionRunnable(this, aBoolean, paused, enabled));
        }
    }

    public void drainQueue() {
        // Handles queued menu batches until the queue is empty or a batch waits for asynchronous resolution
        while (true) {
            ItemQueue itemQueue = (ItemQueue)this.mainHandler;
            // Peeks at the head batch without removing it; applyMenuUpdates removes it once the
            // batch is complete.
            List elements = itemQueue.isEmpty() ? null : (List)itemQueue.items[itemQueue.head];
            if (elements == null) {
                this.running = false;
                return;
            }
            this.running = true;
            // Per-batch state shared with resolveElement and the callbacks: one slot per element
            // and a countdown starting at the element count.
            MenuUpdate[] updates = new MenuUpdate[elements.size()];
            Counter remaining = new Counter();
            remaining.count = elements.size();
            Flag collecting = new Flag();
            // Stays true while the loop runs, so a callback that completes synchronously does not
            // apply the batch from inside the loop.
            collecting.value = true;
            int nextIndex = 0;
            for (Object obj : elements) {
                int index = nextIndex++;
                // Guards against the int index wrapping past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                MenuElement element = (MenuElement)obj;
                ResolvedRef route = element.route;
                // An element without a route resolves immediately with its own options.
                if (route == null) {
                    resolveElement(updates, this, elements, remaining, collecting, index, element.options);
                } else {
                    ElementCallback elementCallback = new ElementCallback(index, element, updates, this, elements, remaining, collecting);
                    Navigator navigator = ((HeaderHost)this.appContext).screen.navigator;
                    String routeKey = route.routeKey;
                    String screenName = route.screenName;
                    ResolveCallback callback = new ResolveCallback(26, elementCallback);
                    // A routeKey looks up a child of the navigator directly and a screenName
                    // resolves by name; with neither, the callback receives null.
                    if (routeKey != null) {
                        callback.invoke(TypeUtils.findChild(navigator, routeKey));
                    } else if (screenName != null) {
                        Navigation.resolveByName(navigator, screenName, callback);
                    } else {
                        callback.invoke(null);
                    }
                }
            }
            collecting.value = false;
            // Callbacks are still pending: the method stops with running still true, and the last
            // resolveElement applies the batch and resumes draining.
            if (remaining.count > 0) {
                return;
            }
            // Every element resolved synchronously: the batch is applied, which removes the head,
            // and the loop moves on to the next batch.
            applyMenuUpdates(this, updates);
        }
    }

    /**
     * Menu-queue constructor: both host slots are HeaderHost objects and mainHandler starts as an
     * empty ItemQueue.
     */
    public ScreenHeaderHelper(HeaderHost host, HeaderHost workHost) {
        appContext = host;
        workHandler = workHost;
        mainHandler = new ItemQueue();
    }

    /**
     * Does nothing when the flag is unchanged; a transition is scheduled only while a drain is in
     * progress and only on a helper built with handlers, always with true as the first argument.
     * A menu-queue helper, whose slots hold no handlers, only records the flag.
     */
    public void setPaused(boolean pausedFlag) {
        if (this.paused != pausedFlag) {
            this.paused = pausedFlag;
            if (this.running && this.workHandler instanceof HandlerWrapper) {
                scheduleTransition(true, pausedFlag);
            }
        }
    }

    /**
     * Resolves the type's annotations against the lazily built defaults, wraps them in a root
     * holder and flattens the holder tree depth-first. The returned list always starts with the
     * root.
     */
    public ArrayList findAnnotations(TypeRef type) {
        AnnotationContext context = (AnnotationContext)this.workHandler;
        Annotations defaults = (Annotations)context.lazyDefault.getValue();
        AnnotationResolver resolver = context.source.resolver;
        Annotations annotations = resolver.resolveAnnotations(defaults, ((AnnotatedType)type).getAnnotations());
        AnnotationHolder root = new AnnotationHolder(type, annotations, null);
        ChildFunction childFunction = new ChildFunction(3, this);
        ArrayList result = new ArrayList(1);
        ScreenHeaderHelper.collectTree(root, result, childFunction);
        return result;
    }

    /**
     * Stores the given objects directly in the slots, with both flags supplied by the caller.
     */
    public ScreenHeaderHelper(HeaderConfigStore store, boolean running,
            AnnotationContext context, QueueHolder queue, boolean paused) {
        appContext = store;
        this.running = running;
        workHandler = context;
        mainHandler = queue;
        this.paused = paused;
    }

    public ScreenHeaderHelper(Context context, String name, ListProvider provider, boolean running, boolean paused) {
        appContext = context;
        workHandler = name;
        mainHandler = provider;
        this.running = running;
        this.paused = paused;
    }

    /**
     * Pre-order walk: each node is added before its children, and a null child iterable ends that
     * branch. Recursion depth equals tree depth.
     */
    public static void collectTree(Object nodeObj, ArrayList result, ChildFunction childrenExtractor) {
        result.add(nodeObj);
        Iterable children = (Iterable) childrenExtractor.invoke(nodeObj);
        if (children != null) {
            for (Object child : children) {
                collectTree(child, result, childrenExtractor);
            }
        }
    }
}
