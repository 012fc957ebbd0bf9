/*
 * Builds and holds the greenDAO data-access objects for 38 entity types over one shared Database.
 * The constructor works in three fixed phases. First it copies each DAO's DaoConfig out of the
 * supplied map and gives the copy an identity scope. Then it builds each DAO from its own copy and
 * this session. Finally it registers every DAO under its entity class, so the generic methods
 * inherited from AbstractDaoSession can find it. The config copies stay in fields because clear()
 * later empties their identity scopes, and the getters hand out the same DAO instances for the
 * whole life of the session.
 */
package com.brisabex.standard.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity, each with its own copy of the DAO configuration.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of each DAO's configuration, one per entity. Each copy holds
     * the identity scope its DAO caches loaded entities in, which is why clear() works through
     * these fields rather than through the DAOs. They are assigned only in the constructor, and
     * only after cloning.
     */
    private final DaoConfig pollingConferenceDaoConfig;
    private final DaoConfig businessMatchingDaoConfig;
    private final DaoConfig bookmarkDaoConfig;
    private final DaoConfig homePageDaoConfig;
    private final DaoConfig productDaoConfig;
    private final DaoConfig newsTypeDaoConfig;
    private final DaoConfig speakerCategoryDaoConfig;
    private final DaoConfig dayDaoConfig;
    private final DaoConfig specialEventDaoConfig;
    private final DaoConfig conferenceCategoryDaoConfig;
    private final DaoConfig configurationDaoConfig;
    private final DaoConfig dataVersionDaoConfig;
    private final DaoConfig menuDaoConfig;
    private final DaoConfig newsletterDaoConfig;
    private final DaoConfig venueBoothDaoConfig;
    private final DaoConfig accountDaoConfig;
    private final DaoConfig newsDaoConfig;
    private final DaoConfig momentsDaoConfig;
    private final DaoConfig speakerDaoConfig;
    private final DaoConfig colorSchemeDaoConfig;
    private final DaoConfig eventDaoConfig;
    private final DaoConfig inboxDaoConfig;
    private final DaoConfig exhibitingCompanyDaoConfig;
    private final DaoConfig locationFloorplanDaoConfig;
    private final DaoConfig generalInfoDaoConfig;
    private final DaoConfig configurationImagesDaoConfig;
    private final DaoConfig sponsorCategoryDaoConfig;
    private final DaoConfig conferenceSpeakersDaoConfig;
    private final DaoConfig timeListDaoConfig;
    private final DaoConfig rewardDaoConfig;
    private final DaoConfig innovationDaoConfig;
    private final DaoConfig bottomBannerDaoConfig;
    private final DaoConfig conferenceDaoConfig;
    private final DaoConfig ePosterDaoConfig;
    private final DaoConfig productCategoryDaoConfig;
    private final DaoConfig conferenceSponsorsDaoConfig;
    private final DaoConfig scrollingBannerDaoConfig;
    private final DaoConfig sponsorDaoConfig;

    /**
     * There is one DAO per entity. Each is built over the matching config field above and bound to
     * this session. All are created once in the constructor and never replaced, so any caller
     * holding one keeps using the same cache as the session.
     */
    private final PollingConferenceDao pollingConferenceDao;
    private final BusinessMatchingDao businessMatchingDao;
    private final BookmarkDao bookmarkDao;
    private final HomePageDao homePageDao;
    private final ProductDao productDao;
    private final NewsTypeDao newsTypeDao;
    private final SpeakerCategoryDao speakerCategoryDao;
    private final DayDao dayDao;
    private final SpecialEventDao specialEventDao;
    private final ConferenceCategoryDao conferenceCategoryDao;
    private final ConfigurationDao configurationDao;
    private final DataVersionDao dataVersionDao;
    private final MenuDao menuDao;
    private final NewsletterDao newsletterDao;
    private final VenueBoothDao venueBoothDao;
    private final AccountDao accountDao;
    private final NewsDao newsDao;
    private final MomentsDao momentsDao;
    private final SpeakerDao speakerDao;
    private final ColorSchemeDao colorSchemeDao;
    private final EventDao eventDao;
    private final InboxDao inboxDao;
    private final ExhibitingCompanyDao exhibitingCompanyDao;
    private final LocationFloorplanDao locationFloorplanDao;
    private final GeneralInfoDao generalInfoDao;
    private final ConfigurationImagesDao configurationImagesDao;
    private final SponsorCategoryDao sponsorCategoryDao;
    private final ConferenceSpeakersDao conferenceSpeakersDao;
    private final TimeListDao timeListDao;
    private final RewardDao rewardDao;
    private final InnovationDao innovationDao;
    private final BottomBannerDao bottomBannerDao;
    private final ConferenceDao conferenceDao;
    private final EPosterDao ePosterDao;
    private final ProductCategoryDao productCategoryDao;
    private final ConferenceSponsorsDao conferenceSponsorsDao;
    private final ScrollingBannerDao scrollingBannerDao;
    private final SponsorDao sponsorDao;

    /**
     * Precondition: daoConfigMap must hold an entry for every DAO class read below. If one is
     * missing, get(...) returns null and the chained clone() throws NullPointerException before
     * any DAO is built. The type argument decides how each copy caches entities, and the same
     * value is applied to all 38 configs, so one session cannot mix caching modes.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Stores the database in the AbstractDaoSession base class, which its own session-level
        // operations run against. It must come first because Java requires the super call before
        // any other statement.
        super(db);

        // Calling clone() before initIdentityScope puts the scope on this session's copy only and
        // leaves the map entry as it was. Sessions built from one map therefore each get their own
        // scope rather than one shared through the map.
        pollingConferenceDaoConfig = daoConfigMap.get(PollingConferenceDao.class).clone();
        // With IdentityScopeType.Session, a scope mapping keys to loaded entities is created. For
        // example, two loads of page key "home" through the DataVersion DAO return one shared
        // object until clear() runs. Every config below repeats this clone-then-init pair with the
        // same type.
        pollingConferenceDaoConfig.initIdentityScope(type);

        businessMatchingDaoConfig = daoConfigMap.get(BusinessMatchingDao.class).clone();
        businessMatchingDaoConfig.initIdentityScope(type);

        bookmarkDaoConfig = daoConfigMap.get(BookmarkDao.class).clone();
        bookmarkDaoConfig.initIdentityScope(type);

        homePageDaoConfig = daoConfigMap.get(HomePageDao.class).clone();
        homePageDaoConfig.initIdentityScope(type);

        productDaoConfig = daoConfigMap.get(ProductDao.class).clone();
        productDaoConfig.initIdentityScope(type);

        newsTypeDaoConfig = daoConfigMap.get(NewsTypeDao.class).clone();
        newsTypeDaoConfig.initIdentityScope(type);

        speakerCategoryDaoConfig = daoConfigMap.get(SpeakerCategoryDao.class).clone();
        speakerCategoryDaoConfig.initIdentityScope(type);

        dayDaoConfig = daoConfigMap.get(DayDao.class).clone();
        dayDaoConfig.initIdentityScope(type);

        specialEventDaoConfig = daoConfigMap.get(SpecialEventDao.class).clone();
        specialEventDaoConfig.initIdentityScope(type);

        conferenceCategoryDaoConfig = daoConfigMap.get(ConferenceCategoryDao.class).clone();
        conferenceCategoryDaoConfig.initIdentityScope(type);

        configurationDaoConfig = daoConfigMap.get(ConfigurationDao.class).clone();
        configurationDaoConfig.initIdentityScope(type);

        dataVersionDaoConfig = daoConfigMap.get(DataVersionDao.class).clone();
        dataVersionDaoConfig.initIdentityScope(type);

        menuDaoConfig = daoConfigMap.get(MenuDao.class).clone();
        menuDaoConfig.initIdentityScope(type);

        newsletterDaoConfig = daoConfigMap.get(NewsletterDao.class).clone();
        newsletterDaoConfig.initIdentityScope(type);

        venueBoothDaoConfig = daoConfigMap.get(VenueBoothDao.class).clone();
        venueBoothDaoConfig.initIdentityScope(type);

        accountDaoConfig = daoConfigMap.get(AccountDao.class).clone();
        accountDaoConfig.initIdentityScope(type);

        newsDaoConfig = daoConfigMap.get(NewsDao.class).clone();
        newsDaoConfig.initIdentityScope(type);

        momentsDaoConfig = daoConfigMap.get(MomentsDao.class).clone();
        momentsDaoConfig.initIdentityScope(type);

        speakerDaoConfig = daoConfigMap.get(SpeakerDao.class).clone();
        speakerDaoConfig.initIdentityScope(type);

        colorSchemeDaoConfig = daoConfigMap.get(ColorSchemeDao.class).clone();
        colorSchemeDaoConfig.initIdentityScope(type);

        eventDaoConfig = daoConfigMap.get(EventDao.class).clone();
        eventDaoConfig.initIdentityScope(type);

        inboxDaoConfig = daoConfigMap.get(InboxDao.class).clone();
        inboxDaoConfig.initIdentityScope(type);

        exhibitingCompanyDaoConfig = daoConfigMap.get(ExhibitingCompanyDao.class).clone();
        exhibitingCompanyDaoConfig.initIdentityScope(type);

        locationFloorplanDaoConfig = daoConfigMap.get(LocationFloorplanDao.class).clone();
        locationFloorplanDaoConfig.initIdentityScope(type);

        generalInfoDaoConfig = daoConfigMap.get(GeneralInfoDao.class).clone();
        generalInfoDaoConfig.initIdentityScope(type);

        configurationImagesDaoConfig = daoConfigMap.get(ConfigurationImagesDao.class).clone();
        configurationImagesDaoConfig.initIdentityScope(type);

        sponsorCategoryDaoConfig = daoConfigMap.get(SponsorCategoryDao.class).clone();
        sponsorCategoryDaoConfig.initIdentityScope(type);

        conferenceSpeakersDaoConfig = daoConfigMap.get(ConferenceSpeakersDao.class).clone();
        conferenceSpeakersDaoConfig.initIdentityScope(type);

        timeListDaoConfig = daoConfigMap.get(TimeListDao.class).clone();
        timeListDaoConfig.initIdentityScope(type);

        rewardDaoConfig = daoConfigMap.get(RewardDao.class).clone();
        rewardDaoConfig.initIdentityScope(type);

        innovationDaoConfig = daoConfigMap.get(InnovationDao.class).clone();
        innovationDaoConfig.initIdentityScope(type);

        bottomBannerDaoConfig = daoConfigMap.get(BottomBannerDao.class).clone();
        bottomBannerDaoConfig.initIdentityScope(type);

        conferenceDaoConfig = daoConfigMap.get(ConferenceDao.class).clone();
        conferenceDaoConfig.initIdentityScope(type);

        ePosterDaoConfig = daoConfigMap.get(EPosterDao.class).clone();
        ePosterDaoConfig.initIdentityScope(type);

        productCategoryDaoConfig = daoConfigMap.get(ProductCategoryDao.class).clone();
        productCategoryDaoConfig.initIdentityScope(type);

        conferenceSponsorsDaoConfig = daoConfigMap.get(ConferenceSponsorsDao.class).clone();
        conferenceSponsorsDaoConfig.initIdentityScope(type);

        scrollingBannerDaoConfig = daoConfigMap.get(ScrollingBannerDao.class).clone();
        scrollingBannerDaoConfig.initIdentityScope(type);

        sponsorDaoConfig = daoConfigMap.get(SponsorDao.class).clone();
        // Once this line has run, all 38 final config fields are assigned and scoped, which the
        // DAO block below relies on.
        sponsorDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope, because each DAO
        // constructor receives its config. Passing this lets each DAO reach the session. Java's
        // definite-assignment rules reject reading a final config field before it is assigned, so
        // this block has to stay after the config block.
        pollingConferenceDao = new PollingConferenceDao(pollingConferenceDaoConfig, this);
        businessMatchingDao = new BusinessMatchingDao(businessMatchingDaoConfig, this);
        bookmarkDao = new BookmarkDao(bookmarkDaoConfig, this);
        homePageDao = new HomePageDao(homePageDaoConfig, this);
        productDao = new ProductDao(productDaoConfig, this);
        newsTypeDao = new NewsTypeDao(newsTypeDaoConfig, this);
        speakerCategoryDao = new SpeakerCategoryDao(speakerCategoryDaoConfig, this);
        dayDao = new DayDao(dayDaoConfig, this);
        specialEventDao = new SpecialEventDao(specialEventDaoConfig, this);
        conferenceCategoryDao = new ConferenceCategoryDao(conferenceCategoryDaoConfig, this);
        configurationDao = new ConfigurationDao(configurationDaoConfig, this);
        dataVersionDao = new DataVersionDao(dataVersionDaoConfig, this);
        menuDao = new MenuDao(menuDaoConfig, this);
        newsletterDao = new NewsletterDao(newsletterDaoConfig, this);
        venueBoothDao = new VenueBoothDao(venueBoothDaoConfig, this);
        accountDao = new AccountDao(accountDaoConfig, this);
        newsDao = new NewsDao(newsDaoConfig, this);
        momentsDao = new MomentsDao(momentsDaoConfig, this);
        speakerDao = new SpeakerDao(speakerDaoConfig, this);
        colorSchemeDao = new ColorSchemeDao(colorSchemeDaoConfig, this);
        eventDao = new EventDao(eventDaoConfig, this);
        inboxDao = new InboxDao(inboxDaoConfig, this);
        exhibitingCompanyDao = new ExhibitingCompanyDao(exhibitingCompanyDaoConfig, this);
        locationFloorplanDao = new LocationFloorplanDao(locationFloorplanDaoConfig, this);
        generalInfoDao = new GeneralInfoDao(generalInfoDaoConfig, this);
        configurationImagesDao = new ConfigurationImagesDao(configurationImagesDaoConfig, this);
        sponsorCategoryDao = new SponsorCategoryDao(sponsorCategoryDaoConfig, this);
        conferenceSpeakersDao = new ConferenceSpeakersDao(conferenceSpeakersDaoConfig, this);
        timeListDao = new TimeListDao(timeListDaoConfig, this);
        rewardDao = new RewardDao(rewardDaoConfig, this);
        innovationDao = new InnovationDao(innovationDaoConfig, this);
        bottomBannerDao = new BottomBannerDao(bottomBannerDaoConfig, this);
        conferenceDao = new ConferenceDao(conferenceDaoConfig, this);
        ePosterDao = new EPosterDao(ePosterDaoConfig, this);
        productCategoryDao = new ProductCategoryDao(productCategoryDaoConfig, this);
        conferenceSponsorsDao = new ConferenceSponsorsDao(conferenceSponsorsDaoConfig, this);
        scrollingBannerDao = new ScrollingBannerDao(scrollingBannerDaoConfig, this);
        // Once this line has run, every DAO field is assigned, so none of the registerDao calls
        // below receives null.
        sponsorDao = new SponsorDao(sponsorDaoConfig, this);

        // Registration maps each entity class to its DAO. The generic AbstractDaoSession methods
        // that take an entity or a class, such as insert(entity) or load(Class, key), use that
        // mapping to pick the DAO at run time. An entity class left out here is still reachable
        // through its getter, but not through those generic methods.
        registerDao(PollingConference.class, pollingConferenceDao);
        registerDao(BusinessMatching.class, businessMatchingDao);
        registerDao(Bookmark.class, bookmarkDao);
        registerDao(HomePage.class, homePageDao);
        registerDao(Product.class, productDao);
        registerDao(NewsType.class, newsTypeDao);
        registerDao(SpeakerCategory.class, speakerCategoryDao);
        registerDao(Day.class, dayDao);
        registerDao(SpecialEvent.class, specialEventDao);
        registerDao(ConferenceCategory.class, conferenceCategoryDao);
        registerDao(Configuration.class, configurationDao);
        registerDao(DataVersion.class, dataVersionDao);
        registerDao(Menu.class, menuDao);
        registerDao(Newsletter.class, newsletterDao);
        registerDao(VenueBooth.class, venueBoothDao);
        registerDao(Account.class, accountDao);
        registerDao(News.class, newsDao);
        registerDao(Moments.class, momentsDao);
        registerDao(Speaker.class, speakerDao);
        registerDao(ColorScheme.class, colorSchemeDao);
        registerDao(Event.class, eventDao);
        registerDao(Inbox.class, inboxDao);
        registerDao(ExhibitingCompany.class, exhibitingCompanyDao);
        registerDao(LocationFloorplan.class, locationFloorplanDao);
        registerDao(GeneralInfo.class, generalInfoDao);
        registerDao(ConfigurationImages.class, configurationImagesDao);
        registerDao(SponsorCategory.class, sponsorCategoryDao);
        registerDao(ConferenceSpeakers.class, conferenceSpeakersDao);
        registerDao(TimeList.class, timeListDao);
        registerDao(Reward.class, rewardDao);
        registerDao(Innovation.class, innovationDao);
        registerDao(BottomBanner.class, bottomBannerDao);
        registerDao(Conference.class, conferenceDao);
        registerDao(EPoster.class, ePosterDao);
        registerDao(ProductCategory.class, productCategoryDao);
        registerDao(ConferenceSponsors.class, conferenceSponsorsDao);
        registerDao(ScrollingBanner.class, scrollingBannerDao);
        registerDao(Sponsor.class, sponsorDao);
    }
    
    /**
     * Empties the identity scope of every config, so entities cached in this session are forgotten
     * and later loads rebuild them from the database rows. Table contents are not changed. Objects
     * handed out before the call remain usable, but they are no longer the instances later loads
     * return, so changes made to them are not seen through new loads until they are saved.
     */
    public void clear() {
        // Every config field from the constructor appears once in this list. A new entity added to
        // the session must be added here too, or its cached objects will outlive clear().
        pollingConferenceDaoConfig.clearIdentityScope();
        businessMatchingDaoConfig.clearIdentityScope();
        bookmarkDaoConfig.clearIdentityScope();
        homePageDaoConfig.clearIdentityScope();
        productDaoConfig.clearIdentityScope();
        newsTypeDaoConfig.clearIdentityScope();
        speakerCategoryDaoConfig.clearIdentityScope();
        dayDaoConfig.clearIdentityScope();
        specialEventDaoConfig.clearIdentityScope();
        conferenceCategoryDaoConfig.clearIdentityScope();
        configurationDaoConfig.clearIdentityScope();
        dataVersionDaoConfig.clearIdentityScope();
        menuDaoConfig.clearIdentityScope();
        newsletterDaoConfig.clearIdentityScope();
        venueBoothDaoConfig.clearIdentityScope();
        accountDaoConfig.clearIdentityScope();
        newsDaoConfig.clearIdentityScope();
        momentsDaoConfig.clearIdentityScope();
        speakerDaoConfig.clearIdentityScope();
        colorSchemeDaoConfig.clearIdentityScope();
        eventDaoConfig.clearIdentityScope();
        inboxDaoConfig.clearIdentityScope();
        exhibitingCompanyDaoConfig.clearIdentityScope();
        locationFloorplanDaoConfig.clearIdentityScope();
        generalInfoDaoConfig.clearIdentityScope();
        configurationImagesDaoConfig.clearIdentityScope();
        sponsorCategoryDaoConfig.clearIdentityScope();
        conferenceSpeakersDaoConfig.clearIdentityScope();
        timeListDaoConfig.clearIdentityScope();
        rewardDaoConfig.clearIdentityScope();
        innovationDaoConfig.clearIdentityScope();
        bottomBannerDaoConfig.clearIdentityScope();
        conferenceDaoConfig.clearIdentityScope();
        ePosterDaoConfig.clearIdentityScope();
        productCategoryDaoConfig.clearIdentityScope();
        conferenceSponsorsDaoConfig.clearIdentityScope();
        scrollingBannerDaoConfig.clearIdentityScope();
        sponsorDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single DAO built in the constructor. Repeated calls therefore share
     * one instance and its identity scope, and none of them creates, copies or registers anything.
     */
    public PollingConferenceDao getPollingConferenceDao() {
        return pollingConferenceDao;
    }

    public BusinessMatchingDao getBusinessMatchingDao() {
        return businessMatchingDao;
    }

    public BookmarkDao getBookmarkDao() {
        return bookmarkDao;
    }

    public HomePageDao getHomePageDao() {
        return homePageDao;
    }

    public ProductDao getProductDao() {
        return productDao;
    }

    public NewsTypeDao getNewsTypeDao() {
        return newsTypeDao;
    }

    public SpeakerCategoryDao getSpeakerCategoryDao() {
        return speakerCategoryDao;
    }

    public DayDao getDayDao() {
        return dayDao;
    }

    public SpecialEventDao getSpecialEventDao() {
        return specialEventDao;
    }

    public ConferenceCategoryDao getConferenceCategoryDao() {
        return conferenceCategoryDao;
    }

    public ConfigurationDao getConfigurationDao() {
        return configurationDao;
    }

    /**
     * Returns the DAO for the DATA_VERSION table. Its rows are keyed by a page string rather than
     * a number, so lookups through it take a String key.
     */
    public DataVersionDao getDataVersionDao() {
        return dataVersionDao;
    }

    public MenuDao getMenuDao() {
        return menuDao;
    }

    public NewsletterDao getNewsletterDao() {
        return newsletterDao;
    }

    public VenueBoothDao getVenueBoothDao() {
        return venueBoothDao;
    }

    public AccountDao getAccountDao() {
        return accountDao;
    }

    public NewsDao getNewsDao() {
        return newsDao;
    }

    public MomentsDao getMomentsDao() {
        return momentsDao;
    }

    public SpeakerDao getSpeakerDao() {
        return speakerDao;
    }

    public ColorSchemeDao getColorSchemeDao() {
        return colorSchemeDao;
    }

    public EventDao getEventDao() {
        return eventDao;
    }

    public InboxDao getInboxDao() {
        return inboxDao;
    }

    public ExhibitingCompanyDao getExhibitingCompanyDao() {
        return exhibitingCompanyDao;
    }

    public LocationFloorplanDao getLocationFloorplanDao() {
        return locationFloorplanDao;
    }

    public GeneralInfoDao getGeneralInfoDao() {
        return generalInfoDao;
    }

    public ConfigurationImagesDao getConfigurationImagesDao() {
        return configurationImagesDao;
    }

    public SponsorCategoryDao getSponsorCategoryDao() {
        return sponsorCategoryDao;
    }

    public ConferenceSpeakersDao getConferenceSpeakersDao() {
        return conferenceSpeakersDao;
    }

    public TimeListDao getTimeListDao() {
        return timeListDao;
    }

    public RewardDao getRewardDao() {
        return rewardDao;
    }

    public InnovationDao getInnovationDao() {
        return innovationDao;
    }

    public BottomBannerDao getBottomBannerDao() {
        return bottomBannerDao;
    }

    public ConferenceDao getConferenceDao() {
        return conferenceDao;
    }

    public EPosterDao getEPosterDao() {
        return ePosterDao;
    }

    public ProductCategoryDao getProductCategoryDao() {
        return productCategoryDao;
    }

    public ConferenceSponsorsDao getConferenceSponsorsDao() {
        return conferenceSponsorsDao;
    }

    public ScrollingBannerDao getScrollingBannerDao() {
        return scrollingBannerDao;
    }

    /**
     * Like the other getters, this one returns the instance registered for Sponsor, so going
     * through the getter and through the session's generic methods reaches the same DAO.
     */
    public SponsorDao getSponsorDao() {
        return sponsorDao;
    }

}
